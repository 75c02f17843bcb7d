/*
 * Observer that fills the unit screen from each UnitDetailsDto. It first copies the id, name, SPA
 * type, total price, image URL and project name into activity fields. Then it toggles the
 * promotion badge, writes the header and body labels, loads the property image and sets the
 * favorite state. Last, it passes the unit to the FilterNavigator's search criteria. The id comes
 * from the unit view model, not from the DTO.
 */
package app.unit.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import app.core.di.GlideHelper;
import app.analytics.events.FilterNavigator;
import app.util.FormatExt;
import app.notification.EncryptionHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.marketing.model.MarketingDocDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class UnitDetailsConsumer implements Observer {
    public final UnitActivity activity;

    public UnitDetailsConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        UnitDetailsDto unitDetailsDto = (UnitDetailsDto) o;
        UnitActivity unitActivity = this.activity;
        // A null DTO throws at getUnitName just below, so every later step works on a non-null
        // value.
        unitActivity.unitId = UnitActivity.getUnitViewModelOf(unitActivity).getUnitId();
        this.activity.unitName = unitDetailsDto.getUnitName();
        this.activity.spaType = unitDetailsDto.getSpaType();
        // String.valueOf keeps the raw double, so 1250000.0 is stored as 1250000.0, while the
        // labels below show a truncated, formatted int.
        this.activity.totalPrice = String.valueOf(unitDetailsDto.getTotalPrice());
        this.activity.unitImageUrl = unitDetailsDto.getUnitImageUrl();
        this.activity.projectName = unitDetailsDto.getPropertyName();
        // The else branch hides the badge, so a later DTO without the label clears a badge shown
        // for an earlier one.
        if (unitDetailsDto.isShowPromotionLabel()) {
            ImageView imageView = (ImageView) this.activity._$_findCachedViewById(ViewIds.image_promotion);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "image_promotion");
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView2 = (ImageView) this.activity._$_findCachedViewById(ViewIds.image_promotion);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "image_promotion");
            imageView2.setVisibility(View.GONE);
        }
        UnitActivity target = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(unitDetailsDto, "it");
        // Each label is looked up through the activity's view cache; a missing view throws at its
        // non-null check before any text is set.
        TextView unitNameTitle = (TextView) target._$_findCachedViewById(ViewIds.unitNameTitle);
        Intrinsics.checkExpressionValueIsNotNull(unitNameTitle, "unitNameTitle");
        unitNameTitle.setText(unitDetailsDto.getUnitName());
        TextView smallPropertyLocation = (TextView) target._$_findCachedViewById(ViewIds.smallPropertyLocation);
        Intrinsics.checkExpressionValueIsNotNull(smallPropertyLocation, "smallPropertyLocation");
        // City and country each pass through capitalizeWords and are joined by a spaced bullet;
        // propertyLocation below gets the same text.
        smallPropertyLocation.setText(FormatExt.capitalizeWords(unitDetailsDto.getPropertyCity()) + " \u2022 "
                + FormatExt.capitalizeWords(unitDetailsDto.getPropertyCountry()));
        TextView smallTotalPriceValue = (TextView) target._$_findCachedViewById(ViewIds.smallTotalPriceValue);
        Intrinsics.checkExpressionValueIsNotNull(smallTotalPriceValue, "smallTotalPriceValue");
        // The int cast truncates toward zero, so 1250000.75 is formatted as 1250000, and a price
        // above 2147483647 is capped at that value; totalPriceValue repeats this.
        smallTotalPriceValue.setText(FormatExt.formatNumber((int) unitDetailsDto.getTotalPrice()));
        TextView textView = (TextView) target._$_findCachedViewById(ViewIds.smallPropertyName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "smallPropertyName");
        MarketingDocDto marketingDoc = unitDetailsDto.getMarketingDoc();
        // Without a marketing document the label receives null text instead of a name;
        // propertyNameDesc below reads the document again the same way.
        String name = marketingDoc != null ? marketingDoc.getName() : null;
        textView.setText(name);
        TextView unitNameCode = (TextView) target._$_findCachedViewById(ViewIds.unitNameCode);
        Intrinsics.checkExpressionValueIsNotNull(unitNameCode, "unitNameCode");
        unitNameCode.setText(unitDetailsDto.getUnitName());
        TextView totalPriceValue = (TextView) target._$_findCachedViewById(ViewIds.totalPriceValue);
        Intrinsics.checkExpressionValueIsNotNull(totalPriceValue, "totalPriceValue");
        totalPriceValue.setText(FormatExt.formatNumber((int) unitDetailsDto.getTotalPrice()));
        // Glide loads the image into propertyImage, showing ic_placeholder while loading and again
        // if the load fails.
        GlideHelper.getGlideRequestManager(target.getBaseContext()).load(unitDetailsDto.getUnitImageUrl()).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into((ImageView) target._$_findCachedViewById(ViewIds.propertyImage));
        textView = (TextView) target._$_findCachedViewById(ViewIds.propertyNameDesc);
        Intrinsics.checkExpressionValueIsNotNull(textView, "propertyNameDesc");
        marketingDoc = unitDetailsDto.getMarketingDoc();
        name = marketingDoc != null ? marketingDoc.getName() : null;
        textView.setText(name);
        TextView propertyLocation = (TextView) target._$_findCachedViewById(ViewIds.propertyLocation);
        Intrinsics.checkExpressionValueIsNotNull(propertyLocation, "propertyLocation");
        propertyLocation.setText(FormatExt.capitalizeWords(unitDetailsDto.getPropertyCity()) + " \u2022 "
                + FormatExt.capitalizeWords(unitDetailsDto.getPropertyCountry()));
        // setFavorite gets the DTO's flag, so the favorite state matches the unit just received.
        target.setFavorite(unitDetailsDto.isFavorite());
        FilterNavigator filterNavigator = this.activity.getFilterNavigator();
        String unitName = unitDetailsDto.getUnitName();
        // A null primary value is sent as an empty string, so the second argument to
        // updateSearchCriteria is never null.
        String primaryValue = EncryptionHelper.INSTANCE.getPrimaryValue();
        if (primaryValue == null) {
            primaryValue = "";
        }
        filterNavigator.updateSearchCriteria(unitName, primaryValue, unitDetailsDto.getPropertyName(), unitDetailsDto.getPropertyCountry());
    }
}

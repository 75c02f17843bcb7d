/*
 * RecyclerView adapter that shows units as cards. It owns the unit list, which callers replace,
 * extend or clear, and a projectId that it prints as currency text in each row. On bind it fills a
 * card from one UnitDto and wires three click targets: the card opens the unit screen, the
 * favorite icon calls onFavoriteIconClicked and flips the icon, and the dialog button calls
 * onOpenPopupClicked. Callers that change the list must send their own change notices, since only
 * setProjectId notifies.
 */
package app.unit.list2;

import app.util.FormatExt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.EncryptionHelper;
import app.core.di.GlideHelper;
import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.marketing.model.MarketingDocDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class UnitListAdapter extends RecyclerView.Adapter<UnitViewHolder> {
    /**
     * Each receives a unit id; row listeners reach them through UnitActionCallback.
     */
    public final Function1<String, Unit> onFavoriteIconClicked;
    public final Function1<String, Unit> onOpenPopupClicked;
    /**
     * Read at holder creation and on each bind; null until set.
     */
    public String projectId;
    /**
     * Backing list read by position in bind and by getItemCount; setUnits replaces the reference,
     * so later changes to the passed list show here too.
     */
    public ArrayList<UnitDto> units;

    public UnitListAdapter(Function1<? super String, Unit> onOpenPopupClicked, Function1<? super String, Unit> onFavoriteIconClicked) {
        this.onOpenPopupClicked = (Function1<String, Unit>) onOpenPopupClicked;
        this.onFavoriteIconClicked = (Function1<String, Unit>) onFavoriteIconClicked;
        this.units = new ArrayList<>();
    }

    /**
     * Fills one card from units[i]: text fields, photo, favorite and promotion state, and click
     * listeners; each visibility is set both ways because holders are reused.
     */
    public void bindUnitHolder(UnitViewHolder unitViewHolder, int i) {
        UnitViewHolder unitViewHolder2 = unitViewHolder;
        Object obj = this.units.get(i);
        UnitDto unitDto = (UnitDto) obj;
        // New callbacks on every bind; each forwards the id to this adapter's handlers.
        Function1 onOpenPopupHandler = new UnitActionCallback(0, this);
        Function1 onFavoriteHandler = new UnitActionCallback(1, this);
        ((TextView) unitViewHolder2.findCachedView(ViewIds.locationName)).setText(unitViewHolder2.context.getString(R.string.project_location_pattern, new Object[]{FormatExt.capitalizeWords(unitDto.getPropertyCity()), FormatExt.capitalizeWords(unitDto.getPropertyCountry())}));
        TextView textView = (TextView) unitViewHolder2.findCachedView(ViewIds.propertyTitle);
        MarketingDocDto marketingDoc = unitDto.getMarketingDoc();
        // A missing marketing doc gives a null title text.
        textView.setText(marketingDoc != null ? marketingDoc.getName() : null);
        TextView textView2 = (TextView) unitViewHolder2.findCachedView(ViewIds.propertyUnitName);
        textView2.setText(unitDto.getUnitName());
        TextView textView3 = (TextView) unitViewHolder2.findCachedView(ViewIds.bedroomAmount);
        String bedroomCount = unitDto.getBedroomCount();
        // Empty text for a missing bedroom count clears any old value from a reused view.
        textView3.setText(bedroomCount != null ? bedroomCount : new String());
        TextView textView4 = (TextView) unitViewHolder2.findCachedView(ViewIds.priceAmount);
        // Total price is cut to int before formatting, dropping any fraction.
        textView4.setText(FormatExt.formatNumber((int) unitDto.getTotalPrice()));
        TextView textView5 = (TextView) unitViewHolder2.findCachedView(ViewIds.currencyField);
        // Uses the adapter's current projectId, not the one fixed in the holder at creation.
        textView5.setText(this.projectId);
        TextView textView6 = (TextView) unitViewHolder2.findCachedView(ViewIds.priceperSqftCurrencyTextView);
        textView6.setText(this.projectId);
        TextView textView7 = (TextView) unitViewHolder2.findCachedView(ViewIds.pricePerSqftAmountTextView);
        // Example: price 1,200,000 over area 800 gives 1500. A zero area shows empty text, so a
        // recycled view keeps no old value.
        textView7.setText(unitDto.getArea() != 0 ? FormatExt.formatNumber((int) (unitDto.getTotalPrice() / unitDto.getArea())) : new String());
        TextView textView8 = (TextView) unitViewHolder2.findCachedView(ViewIds.areaAmount);
        // Area is rounded to the nearest int, e.g. 799.6 becomes 800.
        textView8.setText(unitViewHolder2.context.getString(R.string.unit_area_pattern, new Object[]{FormatExt.formatNumber(MathKt.roundToInt(unitDto.getArea()))}));
        // The view type label hides when missing, so a reused card does not show another unit's
        // label.
        if (unitDto.getViewType() != null) {
            TextView textView9 = (TextView) unitViewHolder2.findCachedView(ViewIds.viewTypeTextView);
            textView9.setText(unitDto.getViewType());
            TextView textView10 = (TextView) unitViewHolder2.findCachedView(ViewIds.viewTypeTextView);
            textView10.setVisibility(View.VISIBLE);
        } else {
            TextView textView11 = (TextView) unitViewHolder2.findCachedView(ViewIds.viewTypeTextView);
            textView11.setVisibility(View.GONE);
        }
        // The small placeholder shows while the photo loads and stays on error.
        GlideHelper.getGlideRequestManager(unitViewHolder2.itemView).load(unitDto.getPropertyPhotoUrl()).error(R.drawable.ic_placeholder_small).placeholder(R.drawable.ic_placeholder_small).into((RoundedImageView) unitViewHolder2.findCachedView(ViewIds.propertyView));
        ((ConstraintLayout) unitViewHolder2.findCachedView(ViewIds.unitCard)).setOnClickListener(new UnitCardClickListener(unitDto, unitViewHolder2, onFavoriteHandler, onOpenPopupHandler));
        // Draws the liked or not-liked icon from the unit's current flag.
        unitViewHolder2.bindFavoriteIcon(unitDto.isFavorite());
        ImageView imageView;
        if (unitDto.isShowPromotionLabel()) {
            imageView = (ImageView) unitViewHolder2.findCachedView(ViewIds.image_promotion);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView = (ImageView) unitViewHolder2.findCachedView(ViewIds.image_promotion);
            imageView.setVisibility(View.GONE);
        }
        ImageView imageView2 = (ImageView) unitViewHolder2.findCachedView(ViewIds.favoriteIndicatorImageView);
        // The favorite icon is shown only when EncryptionHelper reports a key.
        imageView2.setVisibility(!EncryptionHelper.INSTANCE.hasKey() ? View.GONE : View.VISIBLE);
        ((ImageView) unitViewHolder2.findCachedView(ViewIds.favoriteIndicatorImageView)).setOnClickListener(new FavoriteClickListener(unitDto, unitViewHolder2, onFavoriteHandler, onOpenPopupHandler));
        ((ImageView) unitViewHolder2.findCachedView(ViewIds.dialogButton)).setOnClickListener(new DialogClickListener(unitDto, unitViewHolder2, onFavoriteHandler, onOpenPopupHandler));
    }

    /**
     * Empties the list without notifying; callers must refresh the view.
     */
    public final void clearUnits() {
        this.units.clear();
    }

    /**
     * Returns the live list, not a copy.
     */
    public final ArrayList<UnitDto> getUnits() {
        return this.units;
    }

    @Override
    public int getItemCount() {
        return this.units.size();
    }

    public final void setProjectId(String str) {
        this.projectId = str;
        // Rebinds all rows, so they show the new projectId.
        notifyDataSetChanged();
    }

    /**
     * Stores the given list itself and sends no change notice.
     */
    public final void setUnits(ArrayList<UnitDto> arrayList) {
        this.units = arrayList;
    }

    /**
     * Appends without notifying; pair it with notifyRangeInserted.
     */
    public final void addUnits(ArrayList<UnitDto> arrayList) {
        this.units.addAll(arrayList);
    }

    /**
     * Refreshes the rows from start up to, not including, end.
     */
    public final void notifyRangeInserted(int start, int end) {
        // Converts the end index to a count. Example: start 20, end 35 announces 15 new rows at
        // position 20.
        notifyItemRangeInserted(start, end - start);
    }

    /**
     * Inflates item_unit_card without attaching it to the parent; the holder keeps projectId as it
     * is at this call.
     */
    public UnitViewHolder createUnitHolder(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_unit_card, viewGroup, false);
        return new UnitViewHolder(inflate, this.projectId);
    }

    @Override
    public UnitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createUnitHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(UnitViewHolder unitViewHolder, int i) {
        bindUnitHolder(unitViewHolder, i);
    }
}

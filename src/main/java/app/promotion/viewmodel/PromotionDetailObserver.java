/*
 * Renders the selected promotion into PromotionDetailFragment's views each time the LiveData
 * emits. It loads the primary section's content into the header image with Glide, sets the title
 * and description, and builds the rules list for the fragment's adapter. It then reports the title
 * to the analytics tracker together with two values from EncryptionHelper. All views are read
 * through the fragment's view cache, which returns null without a view, so the observer relies on
 * the view-lifecycle registration to run only while the view exists.
 */
package app.promotion.viewmodel;

import com.bumptech.glide.Glide;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageView;
import android.widget.TextView;

import app.ViewIds;
import app.analytics.events.FilterNavigator;
import app.notification.EncryptionHelper;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.data.PromotionSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PromotionDetailObserver<T> implements Observer {
    public final PromotionDetailFragment fragment;

    public PromotionDetailObserver(PromotionDetailFragment promotionDetailFragment) {
        this.fragment = promotionDetailFragment;
    }

    @Override
    public void onChanged(Object o) {
        Promotion promotion = (Promotion) o;
        PromotionSection primarySection = promotion.getPrimarySection();
        // With no primary section, a null model is passed to Glide.
        Glide.with(this.fragment).load(primarySection != null ? primarySection.getContent() : null).into((ImageView) this.fragment._$_findCachedViewById(ViewIds.headerImageView));
        TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.titleTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "titleTextView");
        textView.setText(promotion.getTitle());
        textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.descriptionTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "descriptionTextView");
        textView.setText(promotion.getDescription());
        // The promotion's end date fills the format argument of promotion_expire_pattern.
        String string = this.fragment.getString(R.string.promotion_expire_pattern, promotion.getEndDate());
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.promo…ttern, promotion.endDate)");
        // The expiry line comes first, followed by the rule sections.
        List b = CollectionsKt.mutableListOf(new String[]{string});
        // With null rule sections, the list holds just the expiry line; for two sections A and B,
        // the adapter receives [expiry, A, B].
        Iterable ruleSections = promotion.getRuleSections();
        if (ruleSections != null) {
            // The list is presized to the section count when the iterable is a Collection, and to
            // 10 otherwise.
            Collection kVar = new ArrayList(CollectionsKt.collectionSizeOrDefault(ruleSections, 10));
            for (PromotionSection content : (Iterable<PromotionSection>) ruleSections) {
                kVar.add(content.getContent());
            }
            b.addAll(kVar);
        }
        this.fragment.rulesAdapter.setItems(b);
        FilterNavigator access$getAnalyticsTracker$p = this.fragment.getAnalyticsTracker();
        String title = promotion.getTitle();
        // Null values from EncryptionHelper become empty strings, so these two tracker arguments
        // are never null.
        String str = "";
        String primaryValue = EncryptionHelper.INSTANCE.getPrimaryValue();
        if (primaryValue == null) {
            primaryValue = str;
        }
        String secondaryKey = EncryptionHelper.INSTANCE.getSecondaryKey();
        if (secondaryKey != null) {
            str = secondaryKey;
        }
        access$getAnalyticsTracker$p.removeFilterGroup(title, primaryValue, str);
    }
}

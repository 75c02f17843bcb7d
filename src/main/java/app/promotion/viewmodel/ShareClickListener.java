package app.promotion.viewmodel;

import android.view.View;

/**
 * The two share rows of a promotion page: kind 0 saves the Arabic flyer, kind 1 the English one
 * (the language is the section's EDM_Type__c value, read by getContentForLanguage).
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                PromotionDetailFragment.access$savePromotionImage((PromotionDetailFragment) this.target, "Arabic");
                return;
            case 1:
                PromotionDetailFragment.access$savePromotionImage((PromotionDetailFragment) this.target, "English");
                return;
            default:
                throw new IllegalStateException("Unknown share kind " + this.kind);
        }
    }
}

/*
 * Receives the result of the storage permission request that PromotionDetailFragment makes for one
 * file path. When permission is granted, it asks the fragment's promotion view model for the
 * content matching that path and, if there is one, starts a download through the fragment's
 * download view model. ShareFileObserver later opens the downloaded file. When permission is
 * refused, it shows a long snackbar anchored on the fragment's scroll container.
 */
package app.promotion.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.ScrollView;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.snackbar.Snackbar;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final PromotionDetailFragment this$0;
    public final String $filePath;

    public PermissionResultHandler(PromotionDetailFragment promotionDetailFragment, String str) {
        super(1);
        this.this$0 = promotionDetailFragment;
        this.$filePath = str;
    }

    @Override
    public Object invoke(Object obj) {
        run(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void run(boolean z) {
        if (z) {
            String contentForLanguage = PromotionDetailFragment.access$getPromotionsViewModel$p(this.this$0).getContentForLanguage(this.$filePath);
            // A null lookup ends the call with no download and no message.
            if (contentForLanguage != null) {
                this.this$0.getDownloadViewModel().download(contentForLanguage, "promotion_offer_image");
                return;
            }
            return;
        }
        Snackbar.make((ScrollView) this.this$0._$_findCachedViewById(ViewIds.containerScrollView), this.this$0.getString(R.string.read_write_permission_declined), Snackbar.LENGTH_LONG).show();
    }
}

/*
 * Maps the photo preview's load state onto its progress bar: LOADING shows the bar, LOADED hides
 * it, and ERROR hides it and then shows the activity's download error. Null and any other state
 * leave the view untouched. The bar is looked up again through the activity's cached-view lookup
 * on every change.
 */
package app.photopreview;

import android.widget.ProgressBar;
import android.view.View;

import androidx.lifecycle.Observer;

import app.ViewIds;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateObserver<T> implements Observer<LoadState> {
    public final PhotoPreviewActivity activity;

    @Override
    public void onChanged(LoadState loadState) {
        if (loadState != null) {
            if (loadState == LoadState.LOADING) {
                // The lookup can return null if the view is absent, and the Kotlin check then
                // throws rather than letting a null bar through.
                ProgressBar progressBar = (ProgressBar) this.activity.findCachedView(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "progressBar");
                // A hidden bar takes no layout space.
                progressBar.setVisibility(View.VISIBLE);
            } else if (loadState == LoadState.LOADED) {
                ProgressBar progressBar2 = (ProgressBar) this.activity.findCachedView(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull((Object) progressBar2, "progressBar");
                progressBar2.setVisibility(View.GONE);
            } else if (loadState == LoadState.ERROR) {
                ProgressBar progressBar3 = (ProgressBar) this.activity.findCachedView(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull((Object) progressBar3, "progressBar");
                progressBar3.setVisibility(View.GONE);
                // The bar is hidden before the error is shown, so the spinner does not stay
                // visible behind the error.
                PhotoPreviewActivity.showDownloadError(this.activity);
            }
        }
    }

    public LoadStateObserver(PhotoPreviewActivity photoPreviewActivity) {
        this.activity = photoPreviewActivity;
    }
}

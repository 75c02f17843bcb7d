/*
 * Closes the photo preview when clicked by finishing the activity it was built with. It holds no
 * other state.
 */
package app.photopreview;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final PhotoPreviewActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public CloseClickListener(PhotoPreviewActivity photoPreviewActivity) {
        this.activity = photoPreviewActivity;
    }
}

/*
 * Click handler for the photo preview's download button. A click asks the activity's permission
 * handler for the two storage permissions and passes a callback that carries the same activity,
 * url and name. That callback then either starts the download through the activity's download view
 * model or shows the activity's download error. The url and name are fixed at construction, so one
 * listener always downloads the same photo.
 */
package app.photopreview;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DownloadClickListener implements View.OnClickListener {
    public final PhotoPreviewActivity activity;
    public final String photoName;
    public final String photoUrl;

    public DownloadClickListener(PhotoPreviewActivity photoPreviewActivity, String url, String str) {
        this.activity = photoPreviewActivity;
        this.photoUrl = url;
        this.photoName = str;
    }

    @Override
    public final void onClick(View view) {
        PhotoPreviewActivity activity = this.activity;
        final String url = this.photoUrl;
        final String name = this.photoName;

        // The callback is handed to the permission handler and is invoked with the grant result as
        // a Boolean.
        this.activity.permissionHandler.requestPermissions(activity, PERMISSIONS_STORAGE,
                new PermissionResultCallback(activity, url, name));
    }

    // Downloads the photo once storage access is granted, otherwise shows the download error.
    public static final class PermissionResultCallback extends Lambda implements Function1 {
        public final PhotoPreviewActivity activity;
        public final String photoUrl;
        public final String photoName;

        public PermissionResultCallback(PhotoPreviewActivity activity, String photoUrl, String photoName) {
            super(1);
            this.activity = activity;
            this.photoUrl = photoUrl;
            this.photoName = photoName;
        }

        @Override
        public Object invoke(Object granted) {
            // The argument is unboxed from Object, so a null argument would throw here.
            if ((Boolean) granted) {
                PhotoPreviewActivity.downloadViewModelOf(this.activity).download(this.photoUrl, this.photoName);
            } else {
                PhotoPreviewActivity.showDownloadError(this.activity);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Read and write storage permissions are requested together in a single call.
     */
    private static final String[] PERMISSIONS_STORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
}

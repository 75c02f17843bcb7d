/*
 * Click handler for the share button. It asks the fragment's PermissionRequester for the read and
 * write external storage permissions on the hosting activity and passes it a result handler. On
 * true, the handler takes the adapter's selected photo and starts a download of its URL under its
 * name with the activity-scoped FileDownloadViewModel. On false, it shows the declined-permission
 * Snackbar instead.
 */
package app.gallery;

import android.view.View;

import app.download.FileDownloadViewModel;
import app.notification.PermissionRequester;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Asks for storage permissions and downloads the selected photo once they are granted.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final GalleryFragment fragment;

    public ShareClickListener(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final void onClick(View view) {
        // getPermissionHandler throws if injection has not yet set the field, so a click before
        // injection fails at this point.
        PermissionRequester permissionHandler = this.fragment.getPermissionHandler();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        final class PermissionResultHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                if ((Boolean) o) {
                    // getSelectedPhoto throws while the photo list is empty, so this path needs
                    // photos to have been loaded before the share button is used.
                    PhotoDto photo = GalleryFragment.access$getAdapter$p(ShareClickListener.this.fragment).getSelectedPhoto();
                    Lazy downloadViewModel = ShareClickListener.this.fragment.downloadViewModel;
                    KProperty property = GalleryFragment.propertyDelegates[1];
                    ((FileDownloadViewModel) ((Lazy) downloadViewModel).getValue()).download(photo.getUrl(), photo.getName());
                } else {
                    GalleryFragment.showPermissionDeclined(ShareClickListener.this.fragment);
                }
                return Unit.INSTANCE;
            }

            public PermissionResultHandler() {
                super(1);
            }
        }
        permissionHandler.requestPermissions(requireActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new PermissionResultHandler());
    }
}

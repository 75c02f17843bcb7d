package app.gallery;

import android.view.View;

import app.download.FileDownloadViewModel;
import app.notification.PermissionRequester;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

import app.util.collections.i;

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
        // Both storage permissions are requested together, and the handler receives one Boolean
        // for the whole request.
        PermissionRequester permissionHandler = this.fragment.getPermissionHandler();
        b1.k.d.d requireActivity = this.fragment.requireActivity();
        i.a(requireActivity, "requireActivity()");
        final class PermissionResultHandler extends e1.o.c.j implements e1.o.b.b {
            @Override
            public Object invoke(Object o) {
                // The selected photo is read inside the result callback, so the download uses the
                // selection at the time the result arrives. This fails if the adapter has no
                // photos yet.
                if ((Boolean) o) {
                    PhotoDto photo = GalleryFragment.access$getAdapter$p(ShareClickListener.this.fragment).getSelectedPhoto();
                    e1.c_2 downloadViewModel = ShareClickListener.this.fragment.downloadViewModel;
                    e1.s.h property = GalleryFragment.propertyDelegates[1];
                    ((FileDownloadViewModel) ((e1.h) downloadViewModel).a()).download(photo.getUrl(), photo.getName());
                } else {
                    // A denial only shows a message; no download is started.
                    GalleryFragment.showPermissionDeclined(ShareClickListener.this.fragment);
                }
                return e1.j.a;
            }

            public PermissionResultHandler() {
                super(1);
            }
        }
        permissionHandler.request(requireActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new PermissionResultHandler());
    }
}

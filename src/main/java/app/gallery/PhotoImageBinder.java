package app.gallery;

import android.widget.ImageView;

import app.ViewIds;
import app.core.di.GlideHelper;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;

import app.util.collections.i;
import app.util.collections.j;

/**
 * Shows the selected photo in the fragment's large image view.
 */
public final class PhotoImageBinder extends j implements e1.o.b.b {
    public final GalleryFragment fragment;

    public PhotoImageBinder(GalleryFragment galleryFragment) {
        super(1);
        this.fragment = galleryFragment;
    }

    /**
     * Called by GalleryAdapter on every selection, including the automatic first-photo selection
     * in setPhotos. A null photo ends in a thrown exception.
     */
    @Override
    public Object invoke(Object o) {
        PhotoDto photoDto = (PhotoDto) o;
        if (photoDto != null) {
            // The target view comes from the fragment's view cache, so this only works while the
            // fragment has a view.
            GlideHelper.with(this.fragment.requireContext()).a_5(photoDto.getUrl()).a((ImageView) this.fragment.findCachedView(ViewIds.galleryPhotosSelectedIv));
            return e1.j.a;
        }
        i.a("photo");
        throw null;
    }
}

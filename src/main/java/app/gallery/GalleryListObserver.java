package app.gallery;

import b1.n.t;

import java.util.List;

/**
 * Passes each loaded photo list to the gallery adapter.
 */
public final class GalleryListObserver<T> implements t {
    public final GalleryFragment fragment;

    public GalleryListObserver(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public void a(Object o) {
        // A null emission is ignored, so the adapter keeps its current photos.
        List list = (List) o;
        if (list != null) {
            GalleryFragment.access$getAdapter$p(this.fragment).setPhotos(list);
        }
    }
}

/*
 * Observer for the view model's photo list that forwards each non-null list to the fragment's
 * adapter through its static accessor; a null value is ignored, so the adapter keeps its current
 * photos.
 */
package app.gallery;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Passes each loaded photo list to the gallery adapter.
 */
public final class GalleryListObserver<T> implements Observer {
    public final GalleryFragment fragment;

    public GalleryListObserver(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        if (list != null) {
            GalleryFragment.access$getAdapter$p(this.fragment).setPhotos(list);
        }
    }
}

package app.gallery;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ViewIds;

import b1.n.t;

import app.util.collections.i;

/**
 * Shows the virtual walk button once a virtual walk URL has been emitted.
 */
public final class VirtualWalkObserver<T> implements t {
    public final GalleryFragment fragment;

    public VirtualWalkObserver(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    /**
     * The emitted URL is not read here. Any emission, even null, only makes the button visible,
     * and nothing in this class hides it again.
     */
    @Override
    public void a(Object o) {
        AppCompatButton appCompatButton = (AppCompatButton) fragment.findCachedView(ViewIds.galleryPhotosVirtualWalkBtn);
        i.a(appCompatButton, "galleryPhotosVirtualWalkBtn");
        appCompatButton.setVisibility(View.VISIBLE);
    }
}

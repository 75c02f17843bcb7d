package app.gallery;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ViewIds;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the virtual walk button once a virtual walk URL has been emitted.
 */
public final class VirtualWalkObserver<T> implements Observer {
    public final GalleryFragment fragment;

    public VirtualWalkObserver(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value itself is not read, so any change makes the button visible, and
        // nothing in this observer hides it again.
        AppCompatButton appCompatButton = (AppCompatButton) fragment.findCachedView(ViewIds.galleryPhotosVirtualWalkBtn);
        Intrinsics.checkExpressionValueIsNotNull(appCompatButton, "galleryPhotosVirtualWalkBtn");
        appCompatButton.setVisibility(View.VISIBLE);
    }
}

package app.di.bindings;

import app.gallery.GalleryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for GalleryFragment, created through the nested Builder.
 */
@Subcomponent
public interface GalleryFragmentSubcomponent extends AndroidInjector<GalleryFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryFragment> {}
}

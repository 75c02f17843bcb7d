/*
 * Supplies the GalleryViewModel entry of the view model map by running
 * GalleryModule.provideGalleryViewModel on demand.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.gallery.GalleryRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls GalleryModule.provideGalleryViewModel on every get(), with galleryRepositoryProvider read again each time; a null result throws NullPointerException.
 */
public final class GalleryModule_ProvideGalleryViewModelFactory implements Factory<ViewModel> {
  public final GalleryModule module;

  /**
   * Feeds the repository that the new GalleryViewModel wraps.
   */
  public final Provider<GalleryRepository> galleryRepositoryProvider;

  public GalleryModule_ProvideGalleryViewModelFactory(GalleryModule module, Provider<GalleryRepository> galleryRepositoryProvider) {
    this.module = module;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Each call constructs a new GalleryViewModel, since the module method uses new and this
    // factory keeps no cache.
    return Preconditions.checkNotNull(module.provideGalleryViewModel(galleryRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

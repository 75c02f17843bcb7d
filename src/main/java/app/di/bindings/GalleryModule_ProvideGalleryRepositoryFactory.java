/*
 * Connects a GalleryApi to GalleryModule.provideGalleryRepository so the graph can build a
 * repository on demand; it is the middle link between the API factory and the view model factory.
 */
package app.di.bindings;

import app.gallery.GalleryRepository;
import com.eldevex.damacagentsapp.android.network.GalleryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls GalleryModule.provideGalleryRepository on every get(), with galleryApiProvider read again each time; a null result throws NullPointerException.
 */
public final class GalleryModule_ProvideGalleryRepositoryFactory implements Factory<GalleryRepository> {
  public final GalleryModule module;

  public final Provider<GalleryApi> galleryApiProvider;

  public GalleryModule_ProvideGalleryRepositoryFactory(GalleryModule module, Provider<GalleryApi> galleryApiProvider) {
    this.module = module;
    this.galleryApiProvider = galleryApiProvider;
  }

  @Override
  public GalleryRepository get() {
    // provideGalleryRepository uses new on each call, so each get() returns a distinct repository
    // built from whatever API the provider hands back.
    return Preconditions.checkNotNull(module.provideGalleryRepository(galleryApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

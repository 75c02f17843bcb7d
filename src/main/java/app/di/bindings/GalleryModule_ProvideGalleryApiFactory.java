/*
 * Lets the object graph obtain a GalleryApi through GalleryModule, fetching the Retrofit only when
 * get() is called.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.GalleryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Calls GalleryModule.provideGalleryApi on every get(), with retrofitProvider read again each time; a null result throws NullPointerException.
 */
public final class GalleryModule_ProvideGalleryApiFactory implements Factory<GalleryApi> {
  public final GalleryModule module;

  /**
   * Source of the Retrofit passed into provideGalleryApi.
   */
  public final Provider<Retrofit> retrofitProvider;

  public GalleryModule_ProvideGalleryApiFactory(GalleryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GalleryApi get() {
    // provideGalleryApi already throws on a null Retrofit or a null create result, so checkNotNull
    // here is a second guard.
    return Preconditions.checkNotNull(module.provideGalleryApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

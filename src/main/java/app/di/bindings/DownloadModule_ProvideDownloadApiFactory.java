/*
 * Turns a DownloadModule and a Retrofit source into a DownloadApi binding that the object graph
 * can request; nothing is built until get() runs.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.DownloadApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Calls DownloadModule.provideDownloadApi on every get(), with retrofitProvider read again each time; a null result throws NullPointerException.
 */
public final class DownloadModule_ProvideDownloadApiFactory implements Factory<DownloadApi> {
  /**
   * Receives the provideDownloadApi call; because it is final, every get() goes through this same
   * module instance.
   */
  public final DownloadModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DownloadModule_ProvideDownloadApiFactory(DownloadModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadApi get() {
    // Any exception from retrofitProvider.get() or from the module reaches the caller unchanged.
    return Preconditions.checkNotNull(module.provideDownloadApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies ViewDocumentApi to the injection graph: each get() call takes a Retrofit from
 * retrofitProvider, passes it to the module's provideViewDocumentApi and rejects a null result.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.ViewDocumentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provider of ViewDocumentModule.provideViewDocumentApi, as dagger writes it.
 */
public final class ViewDocumentModule_ProvideViewDocumentApiFactory implements Factory<ViewDocumentApi> {
  public final ViewDocumentModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ViewDocumentModule_ProvideViewDocumentApiFactory(ViewDocumentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ViewDocumentApi get() {
    // A null from provideViewDocumentApi throws NullPointerException with this message instead of
    // reaching injection sites.
    return Preconditions.checkNotNull(module.provideViewDocumentApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds the PromotionsApi by pulling a Retrofit from its provider and passing
 * it to PromotionsModule.providePromotionsApi.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.PromotionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PromotionsApiFactory implements Factory {
  public final PromotionsModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PromotionsApiFactory(PromotionsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Each get fetches the Retrofit and calls retrofit.create through the module, yielding a new
    // proxy; a null result throws.
    return (PromotionsApi) Preconditions.checkNotNull(module.providePromotionsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

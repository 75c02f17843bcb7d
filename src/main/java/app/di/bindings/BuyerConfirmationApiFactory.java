/*
 * Supplies BuyerConfirmationApi by taking a Retrofit from its provider and passing it to the
 * module's provideBuyerConfirmationApi on each get call.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuyerConfirmationApiFactory implements Factory<BuyerConfirmationApi> {
  public final BuyerConfirmationModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BuyerConfirmationApiFactory(BuyerConfirmationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyerConfirmationApi get() {
    // Nothing is cached: every call asks the module again. A null result throws
    // NullPointerException with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(module.provideBuyerConfirmationApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

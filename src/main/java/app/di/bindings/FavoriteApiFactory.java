/*
 * Supplies FavoriteApi by passing a Retrofit from its provider to UnitModule.provideFavoriteApi on
 * each get call.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.FavoriteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavoriteApiFactory implements Factory<FavoriteApi> {
  public final UnitModule module;

  public final Provider<Retrofit> provider;

  public FavoriteApiFactory(UnitModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FavoriteApi get() {
    // There is no caching, so each call runs the module method again. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFavoriteApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

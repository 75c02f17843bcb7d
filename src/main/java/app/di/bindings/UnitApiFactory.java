/*
 * Supplies UnitApi by passing a Retrofit from its provider to UnitModule.provideUnitApi whenever
 * get is called.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.UnitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UnitApiFactory implements Factory<UnitApi> {
  public final UnitModule module;

  public final Provider<Retrofit> retrofitProvider;

  public UnitApiFactory(UnitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnitApi get() {
    // The Retrofit is fetched at call time. A null API from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideUnitApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

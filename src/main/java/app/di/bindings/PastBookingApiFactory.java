/*
 * Supplies PastBookingApi by passing a Retrofit from its provider to
 * PastBookingModule.providePastBookingApi whenever get is called.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.PastBookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PastBookingApiFactory implements Factory<PastBookingApi> {
  public final PastBookingModule module;

  public final Provider<Retrofit> provider;

  public PastBookingApiFactory(PastBookingModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PastBookingApi get() {
    // The Retrofit is fetched at call time, not at construction. A null return from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePastBookingApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

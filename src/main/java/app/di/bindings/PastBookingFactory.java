/*
 * Supplies the app.booking2 BookingRepository by feeding a PastBookingApi from its provider into
 * PastBookingModule.providePastBookingRepository.
 */
package app.di.bindings;

import app.booking2.BookingRepository;

import com.eldevex.damacagentsapp.android.network.PastBookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastBookingFactory implements Factory<BookingRepository> {
  public final PastBookingModule module;

  /**
   * This provider is usually a PastBookingApiFactory or a wrapper around one, which is how this
   * repository depends on the API binding.
   */
  public final Provider<PastBookingApi> provider;

  public PastBookingFactory(PastBookingModule module, Provider<PastBookingApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BookingRepository get() {
    // A null repository throws NullPointerException here. Each get asks the module again, so no
    // instance is cached.
    return Preconditions.checkNotNull(module.providePastBookingRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ViewModel by passing an app.booking BookingRepository from its provider to
 * BookingModule.provideBookingSyncEntry on each get call.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.booking.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentViewModelFactory2 implements Factory<ViewModel> {
  public final BookingModule module;

  /**
   * This is app.booking.BookingRepository, a different type from the app.booking2 one used by the
   * past-booking factories.
   */
  public final Provider<BookingRepository> provider;

  public PaymentViewModelFactory2(BookingModule module, Provider<BookingRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // A null result throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideBookingSyncEntry(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

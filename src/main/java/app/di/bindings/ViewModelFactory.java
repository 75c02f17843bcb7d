/*
 * Supplies a ViewModel by passing an app.booking2 BookingRepository from its provider to
 * PastBookingModule.providePastBookingViewModel on each get call.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.booking2.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewModel> {
  public final PastBookingModule module;

  /**
   * This draws from the same BookingRepository binding that PastBookingFactory produces.
   */
  public final Provider<BookingRepository> provider;

  public ViewModelFactory(PastBookingModule module, Provider<BookingRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // A null view model from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(module.providePastBookingViewModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

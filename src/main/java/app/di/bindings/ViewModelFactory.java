package app.di.bindings;

import app.booking2.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() looks up the repository again and calls the module, so no view model instance is
 * kept here.
 */
public final class ViewModelFactory implements Factory<b1.n.a0> {
  public final PastBookingModule module;

  public final Provider<BookingRepository> provider;

  public ViewModelFactory(PastBookingModule module, Provider<BookingRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public b1.n.a0 get() {
    return Preconditions.checkNotNull(module.providePastBookingViewModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger subcomponent that injects BookingConfirmationFragment; the Builder is seeded with that
 * fragment instance, and build() then yields its injector.
 */
package app.di.bindings;

import app.booking.BookingConfirmationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface BookingConfirmationFragmentSubcomponent
    extends AndroidInjector<BookingConfirmationFragment> {

  @Subcomponent.Builder()
  public abstract class Builder
      extends AndroidInjector.Builder<BookingConfirmationFragment> {
  }
}

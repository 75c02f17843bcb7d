/*
 * Dagger subcomponent for BookingListFragment; its Builder takes the fragment as a seeded instance
 * before build() returns the injector.
 */
package app.di.bindings;

import app.booking2.BookingListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface BookingListFragmentSubcomponent
    extends AndroidInjector<BookingListFragment> {

  @Subcomponent.Builder()
  public abstract class Builder
      extends AndroidInjector.Builder<BookingListFragment> {
  }
}

package app.di.bindings;

import app.booking2.BookingListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for BookingListFragment. The builder seeds it with the fragment being injected.
 */
@Subcomponent()
public interface SplashActivitySubcomponent
    extends AndroidInjector<BookingListFragment> {

  @Subcomponent.Builder()
  public abstract class SplashActivitySubcomponentBuilder
      extends AndroidInjector.Builder<BookingListFragment> {
  }
}

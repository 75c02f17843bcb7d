package app.di.bindings;

import app.booking.BookingPreviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for BookingPreviewFragment. The builder seeds it with the fragment being injected.
 */
@Subcomponent()
public interface ProfileSubcomponent3 extends AndroidInjector<BookingPreviewFragment> {

  @Subcomponent.Builder()
  public abstract class ProfileSubcomponentBuilder
      extends AndroidInjector.Builder<BookingPreviewFragment> {
  }
}

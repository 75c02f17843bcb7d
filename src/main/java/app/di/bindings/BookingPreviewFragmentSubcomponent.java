/*
 * Injects BookingPreviewFragment's members; the nested Builder seeds the fragment instance, then
 * build() creates the subcomponent that performs injection.
 */
package app.di.bindings;

import app.booking.BookingPreviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface BookingPreviewFragmentSubcomponent extends AndroidInjector<BookingPreviewFragment> {

  @Subcomponent.Builder()
  public abstract class Builder
      extends AndroidInjector.Builder<BookingPreviewFragment> {
  }
}

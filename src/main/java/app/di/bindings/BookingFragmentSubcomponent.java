/*
 * Injects BookingFragment's members; create(fragment) on the Builder seeds the instance and builds
 * the subcomponent at once.
 */
package app.di.bindings;

import app.booking.BookingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingFragment> {}
}

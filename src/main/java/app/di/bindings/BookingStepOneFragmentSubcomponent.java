/*
 * Dagger subcomponent that injects BookingStepOneFragment; the Builder receives the fragment
 * through seedInstance, and create(fragment) does both steps together.
 */
package app.di.bindings;

import app.booking.BookingStepOneFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookingStepOneFragmentSubcomponent extends AndroidInjector<BookingStepOneFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingStepOneFragment> {}
}

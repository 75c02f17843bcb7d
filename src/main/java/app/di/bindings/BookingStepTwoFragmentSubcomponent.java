/*
 * Injects BookingStepTwoFragment's members; its Builder, from AndroidInjector.Builder, seeds the
 * fragment instance and then builds this subcomponent.
 */
package app.di.bindings;

import app.booking.BookingStepTwoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BookingStepTwoFragmentSubcomponent extends AndroidInjector<BookingStepTwoFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingStepTwoFragment>{}
}

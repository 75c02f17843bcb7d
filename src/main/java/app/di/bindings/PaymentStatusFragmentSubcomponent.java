/*
 * Injects PaymentStatusFragment's members; the Builder seeds the fragment instance, then build()
 * returns the subcomponent that performs the injection.
 */
package app.di.bindings;

import app.booking.PaymentStatusFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaymentStatusFragmentSubcomponent extends AndroidInjector<PaymentStatusFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentStatusFragment> {}

}

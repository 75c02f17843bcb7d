/*
 * Injects PaymentGatewayFragment's members; the Builder, extending the fully qualified
 * AndroidInjector.Builder, seeds the fragment instance and then builds this subcomponent.
 */
package app.di.bindings;

import app.booking.PaymentGatewayFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaymentGatewayFragmentSubcomponent extends AndroidInjector<PaymentGatewayFragment> {

    @Subcomponent.Builder
    abstract class Builder
            extends dagger.android.AndroidInjector.Builder<PaymentGatewayFragment> {

    }
}

package app.di.bindings;

import app.paymentplan.details.PaymentPlanFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects PaymentPlanFragment. Its Builder is seeded with the fragment instance.
 */
@Subcomponent
public interface PaymentPlanFragmentSubcomponent extends AndroidInjector<PaymentPlanFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentPlanFragment> {}
}

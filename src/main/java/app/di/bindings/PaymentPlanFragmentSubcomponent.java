/*
 * Dagger subcomponent that injects PaymentPlanFragment; its Builder receives the fragment through
 * seedInstance, and create(fragment) performs both seeding and build.
 */
package app.di.bindings;

import app.paymentplan.details.PaymentPlanFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaymentPlanFragmentSubcomponent extends AndroidInjector<PaymentPlanFragment> {

    @Subcomponent.Builder
    abstract class Builder
            extends AndroidInjector.Builder<PaymentPlanFragment> {

    }
}

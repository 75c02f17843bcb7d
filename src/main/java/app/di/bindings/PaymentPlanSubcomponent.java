/*
 * Dagger subcomponent that injects a PaymentPlanActivity; its abstract Builder lets the Android
 * injector create one for each activity instance.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.paymentplan.PaymentPlanActivity;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaymentPlanSubcomponent extends AndroidInjector<PaymentPlanActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PaymentPlanActivity> {
  }
}

/*
 * Declares a subcomponent that injects PaymentWebViewActivity; its nested builder, extending the
 * standard injector builder, creates it for each activity injected.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.booking.PaymentWebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface PaymentWebViewSubcomponent
  extends AndroidInjector<PaymentWebViewActivity> {

    @Subcomponent.Builder
    abstract class Builder
      extends AndroidInjector.Builder<PaymentWebViewActivity>{

    }
}

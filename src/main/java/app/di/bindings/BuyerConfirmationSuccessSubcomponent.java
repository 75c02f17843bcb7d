/*
 * Dagger subcomponent that injects the members of a BuyerConfirmationSuccessActivity.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.BuyerConfirmationSuccessActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for BuyerConfirmationSuccessActivity, created through the nested Builder.
 */
@Subcomponent
public interface BuyerConfirmationSuccessSubcomponent extends AndroidInjector<BuyerConfirmationSuccessActivity> {

    /**
     * seedInstance binds the activity being injected, so the subcomponent's bindings can use that
     * instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuyerConfirmationSuccessActivity> {}
}

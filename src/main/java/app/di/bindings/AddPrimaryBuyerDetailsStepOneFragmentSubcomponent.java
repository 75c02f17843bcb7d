/*
 * Dagger subcomponent that injects the members of an AddPrimaryBuyerDetailsStepOneFragment.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for AddPrimaryBuyerDetailsStepOneFragment, created through the nested Builder.
 */
@Subcomponent
public interface AddPrimaryBuyerDetailsStepOneFragmentSubcomponent extends AndroidInjector<AddPrimaryBuyerDetailsStepOneFragment> {

    /**
     * The inherited seedInstance binds the fragment being injected, so bindings in this
     * subcomponent can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPrimaryBuyerDetailsStepOneFragment> {}
}

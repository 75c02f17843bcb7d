/*
 * Dagger subcomponent that injects the members of an AddPrimaryBuyerDetailsStepTwoFragment.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepTwoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for AddPrimaryBuyerDetailsStepTwoFragment, created through the nested Builder.
 */
@Subcomponent
public interface AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent extends AndroidInjector<AddPrimaryBuyerDetailsStepTwoFragment> {

    /**
     * The inherited seedInstance binds the fragment being injected, so bindings in this
     * subcomponent can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPrimaryBuyerDetailsStepTwoFragment> {}
}

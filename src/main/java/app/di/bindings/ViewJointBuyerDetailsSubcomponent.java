/*
 * Dagger subcomponent that injects the members of a ViewJointBuyerDetailsActivity.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewJointBuyerDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ViewJointBuyerDetailsSubcomponent extends AndroidInjector<ViewJointBuyerDetailsActivity> {

    /**
     * create(activity) seeds the activity instance into this builder, then builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ViewJointBuyerDetailsActivity> { }

}

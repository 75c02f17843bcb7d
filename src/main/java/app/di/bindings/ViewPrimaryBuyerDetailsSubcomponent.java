/*
 * Dagger subcomponent that injects the members of a ViewPrimaryBuyerDetailsActivity.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewPrimaryBuyerDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ViewPrimaryBuyerDetailsSubcomponent extends AndroidInjector<ViewPrimaryBuyerDetailsActivity> {

    /**
     * The activity must be seeded before build(); create(activity) does both, in that order.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ViewPrimaryBuyerDetailsActivity> { }
}

/*
 * Declares a subcomponent that injects AddPrimaryBuyerDetailsActivity; its nested builder,
 * extending the standard injector builder, creates the subcomponent for each activity injected.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface AddPrimaryBuyerDetailsSubcomponent
  extends AndroidInjector<AddPrimaryBuyerDetailsActivity> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<AddPrimaryBuyerDetailsActivity>{

}
}

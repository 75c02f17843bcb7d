/*
 * Declares a subcomponent that injects AddJointBuyerDetailsActivity; its nested builder, extending
 * the standard injector builder, creates the subcomponent for each injection.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface AddJointBuyerDetailsSubcomponent
  extends AndroidInjector<AddJointBuyerDetailsActivity> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<AddJointBuyerDetailsActivity>{

}
}

/*
 * Declares a subcomponent that injects ProfileActivity; its nested builder, extending the standard
 * injector builder, creates it for each injection.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.profile.ProfileActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface ProfileSubcomponent
  extends AndroidInjector<ProfileActivity> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<ProfileActivity>{

}
}

/*
 * Dagger subcomponent that injects the fields of one UnitSearchResultFragment.
 */
package app.di.bindings;

import app.auth.session.UnitSearchResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface UnitSearchResultFragmentSubcomponent
  extends AndroidInjector<UnitSearchResultFragment> {

/**
 * AndroidInjector.Builder's create() seeds the fragment instance, then calls build().
 */
@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<UnitSearchResultFragment>{

}
}

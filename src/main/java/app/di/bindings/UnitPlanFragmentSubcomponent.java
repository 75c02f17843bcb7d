/*
 * Dagger subcomponent that injects the members of a UnitPlanFragment.
 */
package app.di.bindings;

import app.popupcard.UnitPlanFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface UnitPlanFragmentSubcomponent
  extends AndroidInjector<UnitPlanFragment> {

/**
 * Seeded with the fragment instance before build() creates the injector.
 */
@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<UnitPlanFragment>{

}
}

/*
 * Injects UnitLocationFragment's members; the Builder seeds the fragment instance, so
 * create(fragment) binds it and builds the subcomponent in one call.
 */
package app.di.bindings;

import app.unit.location.UnitLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface UnitLocationFragmentSubcomponent
  extends AndroidInjector<UnitLocationFragment> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<UnitLocationFragment>{

}
}

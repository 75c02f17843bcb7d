/*
 * Injects UnitListingFragment's members; the nested Builder seeds that fragment instance, so
 * create(fragment) binds it and builds this subcomponent together.
 */
package app.di.bindings;

import app.ui.filter.UnitListingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface FilterUnitNestedFragmentSubcomponent
  extends AndroidInjector<UnitListingFragment> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<UnitListingFragment>{

}
}

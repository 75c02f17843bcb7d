/*
 * Injects UnitDetailsFragment's members; the nested Builder seeds the fragment instance, then
 * build() returns this subcomponent's injector.
 */
package app.di.bindings;

import app.promotions.UnitDetailsFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UnitDetailsFragmentSubcomponent extends AndroidInjector<UnitDetailsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UnitDetailsFragment> {
  }
}

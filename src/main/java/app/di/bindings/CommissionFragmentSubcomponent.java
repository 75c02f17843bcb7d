/*
 * Injects CommissionFragment's members; the Builder seeds the fragment instance, and build() then
 * returns this subcomponent's injector.
 */
package app.di.bindings;

import app.feature.commission.tab.CommissionFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CommissionFragmentSubcomponent extends AndroidInjector<CommissionFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CommissionFragment> {
  }
}

/*
 * Dagger subcomponent for CommissionTabFragment; its Builder is seeded with the fragment instance
 * before build() returns the injector for it.
 */
package app.di.bindings;

import app.feature.commission.tab.CommissionTabFragment;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CommissionTabFragmentSubcomponent extends AndroidInjector<CommissionTabFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CommissionTabFragment> {
  }
}

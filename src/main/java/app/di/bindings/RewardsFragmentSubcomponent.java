/*
 * Dagger subcomponent for RewardsFragment; the Builder takes the fragment through seedInstance,
 * then build() returns the injector for it.
 */
package app.di.bindings;

import app.rewards.tabs.RewardsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RewardsFragmentSubcomponent extends AndroidInjector<RewardsFragment> {
  @Subcomponent.Builder
  public abstract class Builder extends AndroidInjector.Builder<RewardsFragment> {
  }
}

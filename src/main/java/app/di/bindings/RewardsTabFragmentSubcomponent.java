/*
 * Injects RewardsTabFragment's members; the nested Builder seeds the fragment, so create(fragment)
 * binds it and builds the subcomponent.
 */
package app.di.bindings;

import app.rewards.tabs.RewardsTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RewardsTabFragmentSubcomponent extends AndroidInjector<RewardsTabFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RewardsTabFragment> {}
}

/*
 * Dagger subcomponent that injects UnitListFragment; its Builder, extending the fully qualified
 * AndroidInjector.Builder, seeds the fragment before build() runs.
 */
package app.di.bindings;

import app.unit.list2.UnitListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UnitListFragmentSubcomponent extends AndroidInjector<UnitListFragment> {

    @Subcomponent.Builder
    abstract class Builder
            extends dagger.android.AndroidInjector.Builder<UnitListFragment> {

    }
}

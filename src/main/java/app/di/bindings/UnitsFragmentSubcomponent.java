/*
 * Dagger subcomponent that performs member injection on a UnitsFragment.
 */
package app.di.bindings;

import app.unit.list.UnitsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UnitsFragmentSubcomponent extends AndroidInjector<UnitsFragment> {

    /**
     * Must receive the fragment before build() is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnitsFragment> {

    }
}

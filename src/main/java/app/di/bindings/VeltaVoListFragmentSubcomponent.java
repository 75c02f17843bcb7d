package app.di.bindings;

import app.veltavo.VeltaVoListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects VeltaVoListFragment. The builder is seeded with that fragment before build().
 */
@Subcomponent
public interface VeltaVoListFragmentSubcomponent extends AndroidInjector<VeltaVoListFragment> {

    @Subcomponent.Builder
    abstract class Builder
            extends dagger.android.AndroidInjector.Builder<VeltaVoListFragment> {

    }
}

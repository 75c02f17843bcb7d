package app.di.bindings;

import app.veltavo.VeltaVoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects VeltaVoFragment. The builder is seeded with that fragment before build().
 */
@Subcomponent
public interface VeltaVoFragmentSubcomponent extends AndroidInjector<VeltaVoFragment> {

    @Subcomponent.Builder
    abstract class Builder
            extends dagger.android.AndroidInjector.Builder<VeltaVoFragment> {

    }
}

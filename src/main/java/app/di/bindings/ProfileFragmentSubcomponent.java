package app.di.bindings;

import app.ui.filter.QuickFilterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects QuickFilterFragment. Its Builder is seeded with the fragment instance.
 */
@Subcomponent
public interface ProfileFragmentSubcomponent extends AndroidInjector<QuickFilterFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickFilterFragment> {}
}

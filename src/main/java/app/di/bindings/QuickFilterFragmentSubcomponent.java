package app.di.bindings;

import app.ui.filter.QuickFilterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for QuickFilterFragment, created through the nested Builder.
 */
@Subcomponent
public interface QuickFilterFragmentSubcomponent extends AndroidInjector<QuickFilterFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuickFilterFragment> {}
}

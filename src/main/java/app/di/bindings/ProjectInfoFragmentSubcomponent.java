package app.di.bindings;

import app.feature.projectinfo.ui.ProjectInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for ProjectInfoFragment, created through the nested Builder.
 */
@Subcomponent
public interface ProjectInfoFragmentSubcomponent extends AndroidInjector<ProjectInfoFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProjectInfoFragment> {}
}

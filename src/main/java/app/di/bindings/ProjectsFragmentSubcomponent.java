/*
 * Dagger subcomponent for ProjectsFragment; its Builder takes the fragment as a seeded instance
 * before build() returns its injector.
 */
package app.di.bindings;

import app.project.ProjectsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProjectsFragmentSubcomponent extends AndroidInjector<ProjectsFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProjectsFragment> { }
}

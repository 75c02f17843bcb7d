/*
 * Dagger factory that turns the ProjectApi from its provider into a ProjectListMarker through
 * ProjectModule.provideProjectRepository. ProjectDependentFactory takes a ProjectListMarker
 * provider as its first input.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.ProjectApi;

import app.project.ProjectListMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectRepositoryFactory  implements Factory {
	 
	public final ProjectModule projectModule;
	public final Provider<ProjectApi> projectApiProvider;

	public ProjectRepositoryFactory(ProjectModule projectModule, Provider<ProjectApi> projectApiProvider) {
		this.projectModule = projectModule;
		this.projectApiProvider = projectApiProvider;
	}

	@Override
	public Object get() {
		// Preconditions throws a NullPointerException with this message if the module returns
		// null.
		return (ProjectListMarker) Preconditions.checkNotNull(
				projectModule.provideProjectRepository(projectApiProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}

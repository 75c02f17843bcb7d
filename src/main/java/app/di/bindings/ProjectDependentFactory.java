/*
 * Dagger factory that yields a ViewModel from ProjectModule.provideProjectViewModel, combining a
 * ProjectListMarker and a UnitCallback drawn from two providers on each call.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.project.ProjectListMarker;
import app.unit.list.UnitCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectDependentFactory  implements Factory {

	public final ProjectModule module;
	public final Provider<ProjectListMarker> firstProvider;
	public final Provider<UnitCallback> secondProvider;

	public ProjectDependentFactory(ProjectModule module, Provider<ProjectListMarker> firstProvider, Provider<UnitCallback> secondProvider) {
		this.module = module;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public Object get() {
		// The first provider is queried before the second, matching the module's parameter order.
		// A null ViewModel throws a NullPointerException with this message.
		return (ViewModel) Preconditions.checkNotNull(
				module.provideProjectViewModel(firstProvider.get(),
						secondProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}

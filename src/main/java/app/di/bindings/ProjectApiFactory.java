/*
 * Dagger factory that creates a ProjectApi through ProjectModule.provideProjectApi, using the
 * Retrofit its provider returns on each get call.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.ProjectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProjectApiFactory  implements Factory {

	public final ProjectModule module;
	public final Provider<Retrofit> retrofitProvider;

	public ProjectApiFactory(ProjectModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public Object get() {
		// A null from the module raises a NullPointerException with this message. The cast narrows
		// the raw Object return.
		return (ProjectApi) Preconditions.checkNotNull(module.provideProjectApi(retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}

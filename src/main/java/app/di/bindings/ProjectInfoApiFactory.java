/*
 * Dagger factory for ProjectInfoApi. Each get takes a Retrofit from its provider and passes it to
 * provideProjectInfoApi on the held ProjectInfoModule, whose null check on retrofit applies. A
 * null result makes Preconditions.checkNotNull throw a NullPointerException.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.ProjectInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProjectInfoApiFactory implements Factory<ProjectInfoApi> {
  public final ProjectInfoModule projectInfoModule;

  public final Provider<Retrofit> retrofitProvider;

  public ProjectInfoApiFactory(ProjectInfoModule projectInfoModule, Provider<Retrofit> retrofitProvider) {
    this.projectInfoModule = projectInfoModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectInfoApi get() {
    return Preconditions.checkNotNull(
        projectInfoModule.provideProjectInfoApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

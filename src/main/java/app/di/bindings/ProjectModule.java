/*
 * Dagger module that wires the project feature: Retrofit generates ProjectApi,
 * ProjectRepositoryImpl wraps it and is exposed as ProjectListMarker, and that repository together
 * with a UnitCallback builds ProjectViewModel. The view model goes into the ViewModel map under
 * the ProjectViewModel class key.
 */
package app.di.bindings;

import app.project.ProjectListMarker;
import app.project.ProjectRepositoryImpl;
import app.project.ProjectViewModel;
import app.unit.list.UnitCallback;

import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.network.ProjectApi;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import retrofit2.Retrofit;

@Module
public final class ProjectModule {


    @Provides
    public final ProjectApi provideProjectApi(Retrofit retrofit) {
        // Retrofit builds a proxy that implements the ProjectApi interface from the interface's
        // declarations.
        Object api = retrofit.create(ProjectApi.class);
        return (ProjectApi) api;
    }

    @Provides
    public final ProjectListMarker provideProjectRepository(ProjectApi projectApi) {
        return new ProjectRepositoryImpl(projectApi);
    }

    /**
     * Contributed to the map keyed by ProjectViewModel.class, so looking up that class yields this
     * binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ProjectViewModel.class)
    public final ViewModel provideProjectViewModel(ProjectListMarker projectRepository, UnitCallback unitRepository) {
        return new ProjectViewModel(projectRepository, unitRepository);
    }
}

/*
 * Dagger module that builds the project-info chain. Retrofit yields a ProjectInfoApi, the API
 * backs a ProjectInfoRepository, and the repository backs a ProjectInfoViewModel. That ViewModel
 * is added to the ViewModel map under the ProjectInfoViewModel class key. Each provider checks its
 * input for null and throws before building.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.network.ProjectInfoApi;

import androidx.lifecycle.ViewModel;

import app.feature.projectinfo.ui.ProjectInfoViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

@Module
public final class ProjectInfoModule {

    @Provides
    public final ProjectInfoApi provideProjectInfoApi(Retrofit retrofit) {
        Object api;
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        // Retrofit.create generates the ProjectInfoApi implementation from that interface; the
        // cast is needed because the result is held as Object.
        api = retrofit.create(ProjectInfoApi.class);
        Intrinsics.checkExpressionValueIsNotNull(
                api, "retrofit.create(ProjectInfoApi::class.java)");
        return (ProjectInfoApi) api;
    }

    @Provides
    public final ProjectInfoRepository provideProjectInfoRepository(
            ProjectInfoApi projectInfoApi) {
        // Unscoped, so each request gets a new repository wrapping the API it is given.
        if (projectInfoApi != null) {
            return new ProjectInfoRepository(projectInfoApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "projectInfoApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(ProjectInfoViewModel.class)
    public final ViewModel provideProjectInfoViewModel(
            ProjectInfoRepository projectInfoRepository) {
        if (projectInfoRepository != null) {
            return new ProjectInfoViewModel(projectInfoRepository);
        }
        Intrinsics.checkParameterIsNotNull(null, "projectInfoRepository");
        throw null;
    }
}

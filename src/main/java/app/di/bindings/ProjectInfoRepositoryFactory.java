/*
 * Dagger factory that binds ProjectInfoRepository: each get() fetches a ProjectInfoApi from its
 * provider and passes it to ProjectInfoModule.provideProjectInfoRepository.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.network.ProjectInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectInfoRepositoryFactory implements Factory<ProjectInfoRepository> {
    public final ProjectInfoModule projectInfoModule;
    public final Provider<ProjectInfoApi> projectInfoApi;

    public ProjectInfoRepositoryFactory(ProjectInfoModule projectInfoModule,
                                        Provider<ProjectInfoApi> projectInfoApi) {
        this.projectInfoModule = projectInfoModule;
        this.projectInfoApi = projectInfoApi;
    }

    @Override
    public ProjectInfoRepository get() {
        // There is no caching, so callers get whatever the module method returns on each call; a
        // null repository throws NullPointerException with the message below.
        return (ProjectInfoRepository) Preconditions.checkNotNull(
                projectInfoModule.provideProjectInfoRepository(projectInfoApi.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

package app.di.bindings;

import b1.n.a0;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an a0 via ProjectInfoModule.provideProjectInfoViewModel. ProjectInfoRepository comes from
 * its provider on each call, so whether the repository is shared is decided there.
 */
public final class ProjectInfoViewModelFactory implements Factory<a0> {
    public final ProjectInfoModule projectInfoModule;
    public final Provider<ProjectInfoRepository> projectInfoRepository;

    public ProjectInfoViewModelFactory(ProjectInfoModule projectInfoModule,
                                       Provider<ProjectInfoRepository> projectInfoRepository) {
        this.projectInfoModule = projectInfoModule;
        this.projectInfoRepository = projectInfoRepository;
    }

    @Override
    public a0 get() {
        // A null result throws NullPointerException rather than returning null.
        return (a0) Preconditions.checkNotNull(
                projectInfoModule.provideProjectInfoViewModel(projectInfoRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

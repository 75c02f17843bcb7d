package app.di.bindings;

import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an ViewModel via ProjectInfoModule.provideProjectInfoViewModel. ProjectInfoRepository comes from
 * its provider on each call, so whether the repository is shared is decided there.
 */
public final class ProjectInfoViewModelFactory implements Factory<ViewModel> {
    public final ProjectInfoModule projectInfoModule;
    public final Provider<ProjectInfoRepository> projectInfoRepository;

    public ProjectInfoViewModelFactory(ProjectInfoModule projectInfoModule,
                                       Provider<ProjectInfoRepository> projectInfoRepository) {
        this.projectInfoModule = projectInfoModule;
        this.projectInfoRepository = projectInfoRepository;
    }

    @Override
    public ViewModel get() {
        // A null result throws NullPointerException rather than returning null.
        return (ViewModel) Preconditions.checkNotNull(
                projectInfoModule.provideProjectInfoViewModel(projectInfoRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

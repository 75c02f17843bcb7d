/*
 * Dagger factory that builds a ViewModel through the static
 * ViewModelMapModule.provideProjectInfoMapping from a UnitCallback, an IxveTiaRepository and a
 * ProjectInfoRepository. It holds no module instance and caches nothing, so each get() fetches all
 * three dependencies again and builds a new result.
 */
package app.di.bindings;

import app.ixvetia.IxveTiaRepository;
import app.unit.list.UnitCallback;

import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitProjectViewModelFactory implements Factory<ViewModel> {
    /**
     * The three providers are the factory's only state; each is read exactly once per get().
     */
    public final Provider<UnitCallback> unitCallback;
    public final Provider<IxveTiaRepository> ixveTiaRepository;
    public final Provider<ProjectInfoRepository> projectInfoRepository;

    public UnitProjectViewModelFactory(Provider<UnitCallback> unitCallback,
                                       Provider<IxveTiaRepository> ixveTiaRepository,
                                       Provider<ProjectInfoRepository> projectInfoRepository) {
        this.unitCallback = unitCallback;
        this.ixveTiaRepository = ixveTiaRepository;
        this.projectInfoRepository = projectInfoRepository;
    }

    @Override
    public ViewModel get() {
        // Arguments resolve left to right: UnitCallback, then IxveTiaRepository, then
        // ProjectInfoRepository. If one provider throws, the later ones are not called. A null
        // result throws NullPointerException.
        return (ViewModel) Preconditions.checkNotNull(ViewModelMapModule.provideProjectInfoMapping(unitCallback.get(),
                ixveTiaRepository.get(), projectInfoRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

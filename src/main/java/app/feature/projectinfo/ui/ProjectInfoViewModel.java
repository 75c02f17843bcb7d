/*
 * Holds the unit id a screen shows and exposes the matching details list and brochure as LiveData.
 * Setting the id pushes it into unitIdSource, and two switchMap chains each turn the new id into a
 * fresh repository query converted to LiveData. Neither query runs until its LiveData has an
 * observer, because switchMap subscribes to its source only while it is observed.
 */
package app.feature.projectinfo.ui;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDetailsDto;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectInfoViewModel extends ViewModel {
    public final LiveData<ProjectInfoBrochureDto> brochure;
    public final LiveData<List<ProjectInfoDetailsDto>> details;
    /**
     * Mirrors the last id passed to setId; the switchMap chains take their ids from unitIdSource,
     * not from here.
     */
    public String currentUnitId;
    public final ProjectInfoRepository repository;
    /**
     * The shared source of both chains; each value set here starts a new details query and a new
     * brochure query.
     */
    public final MutableLiveData<String> unitIdSource;

    public ProjectInfoViewModel(ProjectInfoRepository projectInfoRepository) {
        super();
        if (projectInfoRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "projectInfoRepository");
            throw null;
        }
        this.repository = projectInfoRepository;
        this.unitIdSource = new MutableLiveData<>();
        this.currentUnitId = new String();
        // switchMap drops the LiveData of the previous id when a new id arrives, so a late result
        // for an old unit never reaches observers of details.
        LiveData<List<ProjectInfoDetailsDto>> detailsLiveData = Transformations.switchMap(this.unitIdSource, new Function1() {
            @Override // Function
            public Object invoke(Object input) {
                String unitId = (String) input;
                ProjectInfoRepository repository = ProjectInfoViewModel.getRepository(ProjectInfoViewModel.this);
                // A null id fails here; setId rejects null before this point, but unitIdSource is
                // public and could be set directly.
                Intrinsics.checkExpressionValueIsNotNull(unitId, "it");
                return RxExt.toLiveData(repository.getDetails(unitId));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(detailsLiveData, "Transformations.switchMa…ls(it).toLiveData()\n    }");
        this.details = detailsLiveData;
        // A second chain, independent of the first, on the same source, so one setId starts both
        // queries.
        LiveData<ProjectInfoBrochureDto> brochureLiveData = Transformations.switchMap(this.unitIdSource, new Function1() {
            @Override // Function
            public Object invoke(Object input) {
                String unitId = (String) input;
                ProjectInfoRepository repository = ProjectInfoViewModel.getRepository(ProjectInfoViewModel.this);
                Intrinsics.checkExpressionValueIsNotNull(unitId, "it");
                return RxExt.toLiveData(repository.getBrochure(unitId));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(brochureLiveData, "Transformations.switchMa…t).toLiveData()\n        }");
        this.brochure = brochureLiveData;
    }

    /**
     * The static accessor the anonymous functions use to reach the repository.
     */
    public static final ProjectInfoRepository getRepository(ProjectInfoViewModel viewModel) {
        return viewModel.repository;
    }

    public final LiveData<ProjectInfoBrochureDto> getBrochure() {
        return this.brochure;
    }

    public final LiveData<List<ProjectInfoDetailsDto>> getDetails() {
        return this.details;
    }

    /**
     * The details under the name the unit screen's observers read them by.
     */
    public final LiveData<List<ProjectInfoDetailsDto>> getUnitsLiveData() {
        return getDetails();
    }

    public final String getId() {
        return this.currentUnitId;
    }

    /**
     * setValue must run on the main thread, as LiveData enforces; a null value falls through to
     * the Kotlin parameter check, which throws.
     */
    public final void setId(String value) {
        if (value != null) {
            this.unitIdSource.setValue(value);
            this.currentUnitId = value;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "value");
        throw null;
    }
}

package app.feature.projectinfo.ui;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import b1.n.a0;
import b1.n.s;
import b1.n.z;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDetailsDto;

import java.util.List;

/**
 * Holds the details and brochure of one unit. Both streams are built from unitIdSource, and each
 * one maps an id to a repository call, so one id drives both.
 */
public final class ProjectInfoViewModel extends a0 {
    public final LiveData<ProjectInfoBrochureDto> brochure;
    public final LiveData<List<ProjectInfoDetailsDto>> details;
    public String currentUnitId;
    public final ProjectInfoRepository repository;
    public final s<String> unitIdSource;

    public ProjectInfoViewModel(ProjectInfoRepository projectInfoRepository) {
        super();
        // A null repository never gets past this branch, because throw null raises a
        // NullPointerException.
        if (projectInfoRepository == null) {
            e1.o.c.i.a("projectInfoRepository");
            throw null;
        }
        this.repository = projectInfoRepository;
        this.unitIdSource = new s<>();
        // This keeps getId non-null before any setId call.
        this.currentUnitId = new String();
        LiveData<List<ProjectInfoDetailsDto>> detailsLiveData = z.b(this.unitIdSource, new b1.c.a.c.a() {
            @Override // b1.c.a.c.a
            public Object apply(Object input) {
                String unitId = (String) input;
                ProjectInfoRepository repository = ProjectInfoViewModel.getRepository(ProjectInfoViewModel.this);
                e1.o.c.i.a(unitId, "it");
                return MediaSessionCompat.b(repository.getDetails(unitId));
            }
        });
        e1.o.c.i.a(detailsLiveData, "Transformations.switchMa…ls(it).toLiveData()\n    }");
        this.details = detailsLiveData;
        LiveData<ProjectInfoBrochureDto> brochureLiveData = z.b(this.unitIdSource, new b1.c.a.c.a() {
            @Override // b1.c.a.c.a
            public Object apply(Object input) {
                // Same mapping as for the details, but it asks for the brochure instead.
                String unitId = (String) input;
                ProjectInfoRepository repository = ProjectInfoViewModel.getRepository(ProjectInfoViewModel.this);
                e1.o.c.i.a(unitId, "it");
                return MediaSessionCompat.b(repository.getBrochure(unitId));
            }
        });
        e1.o.c.i.a(brochureLiveData, "Transformations.switchMa…t).toLiveData()\n        }");
        this.brochure = brochureLiveData;
    }

    public static final ProjectInfoRepository getRepository(ProjectInfoViewModel viewModel) {
        return viewModel.repository;
    }

    public final LiveData<ProjectInfoBrochureDto> getBrochure() {
        return this.brochure;
    }

    public final LiveData<List<ProjectInfoDetailsDto>> getDetails() {
        return this.details;
    }

    public final String getId() {
        return this.currentUnitId;
    }

    /**
     * Pushes the id into unitIdSource, which both streams are built from, and then records it for
     * getId. A null value is never stored, because it ends in the NullPointerException.
     */
    public final void setId(String value) {
        if (value != null) {
            this.unitIdSource.b(value);
            this.currentUnitId = value;
            return;
        }
        e1.o.c.i.a("value");
        throw null;
    }
}

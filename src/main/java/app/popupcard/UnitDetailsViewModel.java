package app.popupcard;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import b1.n.a0;
import b1.n.s;
import b1.n.z;

import app.ixvetia.IxveTiaRepository;
import app.ui.listener.LoadState;
import app.unit.list.UnitCallback;
import app.unit.list.UnitRepositoryImpl;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import app.util.collections.i;

import javax.inject.Inject;

/**
 * Holds one popup's unit data: details and brochure follow the unit id, and the sales offer
 * follows loadUnit requests.
 */
public final class UnitDetailsViewModel extends a0 {
    public final UnitCallback unitRepository;
    public final ProjectInfoRepository projectInfoRepository;
    public final LiveData<ProjectInfoBrochureDto> brochure;
    public final LiveData<String> floorPlanUrl;
    public final LiveData<String> plotPlanUrl;
    public final LiveData<IxveTiaDto> ixveTia;
    public final s<e1.j> item;
    public final LiveData<UnitDetailsDto> unitDetails;
    public final s<String> unitId;
    /**
     * Starts empty, so a loadUnit call before setUnitId asks for the sales offer of an empty id.
     */
    public String currentUnitId;
    public final LiveData<String> unitPlanUrl;
    public final s<LoadState> viewState;
    public final IxveTiaRepository ixveTiaRepository;

    /**
     * Gives the sales offer observers in this package access to the view state.
     */
    public static final s viewStateOf(UnitDetailsViewModel viewModel) {
        return viewModel.viewState;
    }

    @Inject
    public UnitDetailsViewModel(UnitCallback unitRepository, IxveTiaRepository ixveTiaRepository, ProjectInfoRepository projectInfoRepository) {
        this.unitRepository = unitRepository;
        this.ixveTiaRepository = ixveTiaRepository;
        this.projectInfoRepository = projectInfoRepository;
        this.unitId = new s();
        this.item = new s();
        this.viewState = new s();
        this.currentUnitId = new String();
        // Each new unit id requests fresh details and reduces the returned list to one entry.
        LiveData unitDetailsData = z.b(this.unitId, input -> {
            d1.c.m load = ((UnitRepositoryImpl) this.unitRepository).getDetails((String) input).c(UnitDetailsFirstMapper.INSTANCE);
            return MediaSessionCompat.b(load);
        });
        i.a(unitDetailsData, "Transformations.switchMa…st() }.toLiveData()\n    }");

        this.unitDetails = unitDetailsData;
        // The brochure is requested again whenever the unit id changes.
        LiveData brochureData = z.b(this.unitId, input -> {
            ProjectInfoRepository repo = this.projectInfoRepository;
            return MediaSessionCompat.b(repo.getBrochure((String) input));
        });
        i.a(brochureData, "Transformations.switchMa…re(it).toLiveData()\n    }");

        this.brochure = brochureData;
        // Triggered by item, not unitId, so a sales offer is fetched only on explicit request,
        // once per loadUnit call.
        LiveData ixveTiaData = z.b(this.item, input -> {
            // Reads currentUnitId at request time, so it uses whatever id setUnitId stored last.
            d1.c.m models = this.ixveTiaRepository.getIxveTia(getUnitId())
                    .c(new IxveTiaSuccessObserver<>(this))
                    .a(new IxveTiaErrorObserver<>(this));
            i.a(models, "ixveTiaRepository.get…tValue(ViewState.ERROR) }");
            return MediaSessionCompat.b(models);
        });
        i.a(ixveTiaData, "Transformations.switchMa…      .toLiveData()\n    }");

        this.ixveTia = ixveTiaData;
        // All three plan urls come from the same details and update together with them.
        this.unitPlanUrl = z.a(this.unitDetails, UnitPlanUrlMapper.INSTANCE);
        this.floorPlanUrl = z.a(this.unitDetails, FloorPlanUrlMapper.INSTANCE);
        this.plotPlanUrl = z.a(this.unitDetails, PlotPlanUrlMapper.INSTANCE);
    }

    public final LiveData<ProjectInfoBrochureDto> getBrochure() {
        return this.brochure;
    }

    public final LiveData<String> getFloorPlanUrl() {
        return this.floorPlanUrl;
    }

    public final LiveData<String> getPlotPlanUrl() {
        return this.plotPlanUrl;
    }

    public final LiveData<IxveTiaDto> getIxveTia() {
        return this.ixveTia;
    }

    public final LiveData<LoadState> getViewState() {
        return this.viewState;
    }

    public final LiveData<UnitDetailsDto> getUnitDetails() {
        return this.unitDetails;
    }

    public final String getUnitId() {
        return this.currentUnitId;
    }

    public final LiveData<String> getUnitPlanUrl() {
        return this.unitPlanUrl;
    }

    /**
     * Feeds both the unitId stream and currentUnitId, so the details and the sales offer refer to
     * the same unit.
     */
    public final void setUnitId(String str) {
        this.unitId.b(str);
        this.currentUnitId = str;
    }

    /**
     * Sets LOADING before triggering the request; the success or error observer later replaces it
     * with LOADED or ERROR.
     */
    public final void loadUnit() {
        this.viewState.b(LoadState.LOADING);
        this.item.b(e1.j.a);
    }
}

/*
 * Holds the popup card's unit state and derives its data streams from two triggers. Setting a unit
 * id pushes it into unitId, which switches the unit-details and brochure streams to fresh
 * repository loads, and the three plan url streams are mapped from the details. Calling loadUnit
 * sets LOADING and fires item, which starts an IxveTia load for the id last given to setUnitId.
 * The load's success or error hook then posts LOADED or ERROR to viewState.
 */
package app.popupcard;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ixvetia.IxveTiaRepository;
import app.ui.listener.LoadState;
import app.unit.list.UnitCallback;
import app.unit.list.UnitRepositoryImpl;

import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import io.reactivex.Single;
import kotlin.Unit;

public final class UnitDetailsViewModel extends ViewModel {
    public final UnitCallback unitRepository;
    public final ProjectInfoRepository projectInfoRepository;
    public final LiveData<ProjectInfoBrochureDto> brochure;
    public final LiveData<String> floorPlanUrl;
    public final LiveData<String> plotPlanUrl;
    public final LiveData<IxveTiaDto> ixveTia;
    /**
     * This is a trigger only: the Unit value carries no data, and each setValue starts a new
     * IxveTia load.
     */
    public final MutableLiveData<Unit> item;
    public final LiveData<UnitDetailsDto> unitDetails;
    public final MutableLiveData<String> unitId;
    /**
     * A plain copy of the last id that can be read synchronously; unlike the unitId LiveData
     * value, it starts as an empty string rather than null.
     */
    public String currentUnitId;
    public final LiveData<String> unitPlanUrl;
    public final MutableLiveData<LoadState> viewState;
    public final IxveTiaRepository ixveTiaRepository;

    /**
     * Static accessor that the IxveTia success and error hooks use to reach the mutable view
     * state.
     */
    public static final MutableLiveData viewStateOf(UnitDetailsViewModel viewModel) {
        return viewModel.viewState;
    }

    @Inject
    public UnitDetailsViewModel(UnitCallback unitRepository, IxveTiaRepository ixveTiaRepository, ProjectInfoRepository projectInfoRepository) {
        this.unitRepository = unitRepository;
        this.ixveTiaRepository = ixveTiaRepository;
        this.projectInfoRepository = projectInfoRepository;
        this.unitId = new MutableLiveData();
        this.item = new MutableLiveData();
        this.viewState = new MutableLiveData();
        this.currentUnitId = new String();
        // switchMap drops the previous source when a new id arrives, so a stale load's result is
        // not delivered after the id changes.
        LiveData unitDetailsData = Transformations.switchMap(this.unitId, input -> {
            // The repository is cast to its implementation to reach getDetails, so any other
            // UnitCallback implementation would throw ClassCastException here.
            Single load = ((UnitRepositoryImpl) this.unitRepository).getDetails((String) input).map(UnitDetailsFirstMapper.INSTANCE);
            return RxExt.toLiveData(load);
        });
        Intrinsics.checkExpressionValueIsNotNull(unitDetailsData, "Transformations.switchMa…st() }.toLiveData()\n    }");

        this.unitDetails = unitDetailsData;
        LiveData brochureData = Transformations.switchMap(this.unitId, input -> {
            ProjectInfoRepository repo = this.projectInfoRepository;
            return RxExt.toLiveData(repo.getBrochure((String) input));
        });
        Intrinsics.checkExpressionValueIsNotNull(brochureData, "Transformations.switchMa…re(it).toLiveData()\n    }");

        this.brochure = brochureData;
        LiveData ixveTiaData = Transformations.switchMap(this.item, input -> {
            // The id comes from currentUnitId rather than from the trigger value, so it is
            // whatever setUnitId stored last.
            Single models = this.ixveTiaRepository.loadIxveTia(getUnitId())
                    .doOnSuccess(new IxveTiaSuccessObserver<>(this))
                    .doOnError(new IxveTiaErrorObserver<>(this));
            Intrinsics.checkExpressionValueIsNotNull(models, "ixveTiaRepository.get…tValue(ViewState.ERROR) }");
            return RxExt.toLiveData(models);
        });
        Intrinsics.checkExpressionValueIsNotNull(ixveTiaData, "Transformations.switchMa…      .toLiveData()\n    }");

        this.ixveTia = ixveTiaData;
        // Each of the three url streams re-emits whenever unitDetails does.
        this.unitPlanUrl = Transformations.map(this.unitDetails, UnitPlanUrlMapper.INSTANCE);
        this.floorPlanUrl = Transformations.map(this.unitDetails, FloorPlanUrlMapper.INSTANCE);
        this.plotPlanUrl = Transformations.map(this.unitDetails, PlotPlanUrlMapper.INSTANCE);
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

    /**
     * The unit the popup shows (what the analytics events report).
     */
    public final String getCurrentUrl() {
        return this.currentUnitId;
    }

    public final LiveData<String> getUnitPlanUrl() {
        return this.unitPlanUrl;
    }

    public final void setUnitId(String str) {
        // setValue must run on the main thread; the switchMap lambdas receive the id as their
        // input rather than reading currentUnitId.
        this.unitId.setValue(str);
        this.currentUnitId = str;
    }

    public final void loadUnit() {
        // LOADING is set synchronously before the trigger, so observers see it before the load's
        // posted LOADED or ERROR.
        this.viewState.setValue(LoadState.LOADING);
        this.item.setValue(Unit.INSTANCE);
    }
}

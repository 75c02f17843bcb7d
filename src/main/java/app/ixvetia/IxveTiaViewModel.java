/*
 * Turns a unit id into its offer as LiveData: setting unitId makes switchMap call IxveTiaLoader,
 * which starts the repository load and turns its success or failure into viewState. setUnitId sets
 * LOADING first, and SuccessConsumer or ErrorConsumer later post LOADED or ERROR. Because
 * switchMap reads unitId only while ixveTia has an active observer, a load starts only when
 * something observes ixveTia.
 */
package app.ixvetia;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class IxveTiaViewModel extends ViewModel {

  public final IxveTiaRepository repository;
  public final MutableLiveData<String> unitId;
  public final LiveData<IxveTiaDto> getIxveTia() {
    return this.ixveTia;
  }

  public final LiveData<IxveTiaDto> ixveTia;

  public final MutableLiveData<LoadState> viewState;
  /**
   * Static accessor that ErrorConsumer and SuccessConsumer use to post to viewState.
   */
  public static final MutableLiveData getViewStateFrom(IxveTiaViewModel viewModel) {
    return viewModel.viewState;
  }

  public final LiveData<LoadState> getViewState() {
    return this.viewState;
  }

  /**
   * Uses setValue, so it must be called on the main thread; a null id is rejected before either
   * value changes.
   */
  public final void setUnitId(String value) {
    if (value == null) {
      Intrinsics.checkParameterIsNotNull(null, "value");
      throw null;
    }

    this.unitId.setValue(value);
    // LOADING is set right after the new id, so the LOADED or ERROR posted later by the consumers
    // follows it.
    this.viewState.setValue(LoadState.LOADING);
  }

  /**
   * setUnitId under the name the unit details screen calls: loads the sales offer for the unit.
   */
  public final void loadIxveTia(String unitId) {
    setUnitId(unitId);
  }

  public IxveTiaViewModel( IxveTiaRepository ixveTiaRepository) {
    if (ixveTiaRepository == null) {
      Intrinsics.checkParameterIsNotNull(null, "ixveTiaRepository");
      throw null;
    }

    this.repository = ixveTiaRepository;
    MutableLiveData liveData = new MutableLiveData();
    this.unitId = liveData;
    liveData = new MutableLiveData();
    this.viewState = liveData;
    new String();
    // ixveTia is derived from unitId through IxveTiaLoader, so it changes only once
    // setUnitId is called.
    LiveData offer = Transformations.switchMap(this.unitId, new IxveTiaLoader(this));
    this.ixveTia = offer;
  }

  // Loads the sales offer for each new unit id and reports the outcome in the view state.
  public static final class IxveTiaLoader implements Function1 {
    public final IxveTiaViewModel viewModel;

    public IxveTiaLoader(IxveTiaViewModel viewModel) {
      this.viewModel = viewModel;
    }

    /**
     * Called by switchMap with each new unitId; each call builds a fresh request and LiveData, and
     * switchMap drops the LiveData from the previous id so its result no longer reaches ixveTia.
     */
    public Object invoke(Object value) {
      String unitId = (String) value;
      IxveTiaRepository repository = this.viewModel.repository;
      Intrinsics.checkExpressionValueIsNotNull(unitId, "it");
      // doOnError and doOnSuccess only update viewState; the offer itself still flows on to
      // toLiveData.
      Single<IxveTiaDto> offer = repository.loadIxveTia(unitId).doOnError(new ErrorConsumer(this)).doOnSuccess(new SuccessConsumer(this));
      Intrinsics.checkExpressionValueIsNotNull(offer, "ixveTiaRepository.get\u2026Value(ViewState.LOADED) }");
      return RxExt.toLiveData(offer);
    }
  }
}

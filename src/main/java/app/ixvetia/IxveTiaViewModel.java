package app.ixvetia;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import b1.n.a0;
import b1.n.s;
import b1.n.z;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;

import d1.c.m;

import app.util.collections.i;

/**
 * Each unit id set here drives a new sales offer load. viewState goes to LOADING when the id is
 * set, and ErrorConsumer or SuccessConsumer later changes it.
 */
public final class IxveTiaViewModel extends a0 {

  public final IxveTiaRepository repository;
  public final s<String> unitId;
  public final LiveData<IxveTiaDto> getIxveTia() {
    return this.ixveTia;
  }

  public final LiveData<IxveTiaDto> ixveTia;

  public final s<LoadState> viewState;
  /**
   * ErrorConsumer and SuccessConsumer use this to update the view state of the model they belong
   * to.
   */
  public static final s getViewStateFrom(IxveTiaViewModel viewModel) {
    return viewModel.viewState;
  }

  public final LiveData<LoadState> getViewState() {
    return this.viewState;
  }

  public final void setUnitId(String value) {
    if (value == null) {
      i.a("value");
      throw null;
    }

    this.unitId.b(value);
    this.viewState.b(LoadState.LOADING);
  }

  public IxveTiaViewModel( IxveTiaRepository ixveTiaRepository) {
    if (ixveTiaRepository == null) {
      i.a("ixveTiaRepository");
      throw null;
    }

    this.repository = ixveTiaRepository;
    s liveData = new s();
    this.unitId = liveData;
    liveData = new s();
    this.viewState = liveData;
    new String();
    // ixveTia is derived from unitId through IxveTiaLoader, so it changes only once
    // setUnitId is called.
    LiveData offer = z.b(this.unitId, new IxveTiaLoader(this));
    this.ixveTia = offer;
  }

  // Loads the sales offer for each new unit id and reports the outcome in the view state.
  public static final class IxveTiaLoader implements b1.c.a.c.a {
    public final IxveTiaViewModel viewModel;

    public IxveTiaLoader(IxveTiaViewModel viewModel) {
      this.viewModel = viewModel;
    }

    public Object apply(Object value) {
      String unitId = (String) value;
      IxveTiaRepository repository = this.viewModel.repository;
      i.a(unitId, "it");
      m<IxveTiaDto> offer = repository.loadIxveTia(unitId).a(new ErrorConsumer(this)).c(new SuccessConsumer(this));
      i.a(offer, "ixveTiaRepository.get\u2026Value(ViewState.LOADED) }");
      return MediaSessionCompat.b(offer);
    }
  }
}

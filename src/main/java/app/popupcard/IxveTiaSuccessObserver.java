package app.popupcard;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;

/**
 * Marks the view state as loaded once a sales offer has been fetched.
 */
public final class IxveTiaSuccessObserver<T> implements d1.c.t.c_2<IxveTiaDto> {
    public final UnitDetailsViewModel viewModel;

    @Override
    public void accept(IxveTiaDto dto) {
        UnitDetailsViewModel.viewStateOf(viewModel).a(LoadState.LOADED);
    }

    public IxveTiaSuccessObserver(UnitDetailsViewModel model) {
        this.viewModel = model;
    }
}

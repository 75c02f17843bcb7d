package app.popupcard;

import app.ui.listener.LoadState;

/**
 * Marks the view state as failed when the sales offer request errors.
 */
public final class IxveTiaErrorObserver<T> implements d1.c.t.c_2<Throwable> {
    public final UnitDetailsViewModel viewModel;

    @Override
    public void accept(Throwable throwable) {
        UnitDetailsViewModel.viewStateOf(viewModel).a(LoadState.ERROR);
    }

    public IxveTiaErrorObserver(UnitDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

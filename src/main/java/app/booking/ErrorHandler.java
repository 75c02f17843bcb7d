/*
 * Error callback for the reservation form attachment request sent after the last upload. It stores
 * the exception's message, possibly null, as errorMessage and then posts ERROR.
 */
package app.booking;

import app.ui.listener.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final BookingPreviewViewModel viewModel;

    public ErrorHandler(BookingPreviewViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable it) {
        viewModel.setErrorMessage(it.getMessage());
        viewModel.getLoadState().postValue(LoadState.ERROR);
        return Unit.INSTANCE;
    }
}

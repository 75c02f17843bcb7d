/*
 * Error callback for a BookingViewModel request: it turns the throwable into text with toMessage,
 * stores it as the error message, then sets viewState to ERROR. The message is set first because
 * ERROR observers read getErrorMessage when they react; LiveData.setValue requires the main
 * thread.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listener.LoadState;

public final class BookingErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final BookingViewModel $presenter;

    public BookingErrorHandler(BookingViewModel bookingViewModel) {
        super(1);
        this.$presenter = bookingViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        if (th != null) {
            BookingViewModel bookingViewModel = this.$presenter;
            bookingViewModel.setErrorMessage(bookingViewModel.toMessage(th));
            this.$presenter.getViewState().setValue(LoadState.ERROR);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}

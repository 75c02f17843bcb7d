/*
 * Turns a Throwable into the error state of BookingPreviewViewModel. The message, possibly null,
 * is set as the error message before LoadState.ERROR is posted, so it is in place when observers
 * react. A null throwable throws via Intrinsics.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listener.LoadState;

public final class ErrorHandler2 extends Lambda implements Function1 {
    public final BookingPreviewViewModel $viewModel;

    public ErrorHandler2(BookingPreviewViewModel reservationFormViewModel) {
        super(1);
        this.$viewModel = reservationFormViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        if (th != null) {
            this.$viewModel.setErrorMessage(th.getMessage());
            this.$viewModel.getLoadState().postValue(LoadState.ERROR);
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}

/*
 * Failure callback for the token deposit upload. It stores the message received from
 * UploadErrorHandler, which may be null, and posts ERROR. Only the ViewModel is kept from its
 * constructor arguments.
 */
package app.booking;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Class to handle after file upload - token deposit error
 */
public final class TokenErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final BookingPreviewViewModel viewModel;

    public TokenErrorHandler(String srId, BookingPreviewViewModel viewModel, ReservationFormFileInfo fileInfo) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(String errorMessage) {
        viewModel.setErrorMessage(errorMessage);
        viewModel.getLoadState().postValue(LoadState.ERROR);
        return Unit.INSTANCE;
    }

}

/*
 * Start callback for the token deposit upload. On subscription it posts LOADING every time, unlike
 * attachment uploads, which post it only when their loading flag is true. Of its constructor
 * arguments, only the ViewModel is kept.
 */
package app.booking;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingStarter extends Lambda<Unit> implements Function0<Unit> {
    public final BookingPreviewViewModel viewModel;

    public LoadingStarter(String srId, BookingPreviewViewModel viewModel, ReservationFormFileInfo fileInfo) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.getLoadState().postValue(LoadState.LOADING);
        return Unit.INSTANCE;
    }

}

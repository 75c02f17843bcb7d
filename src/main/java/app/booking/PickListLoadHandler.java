/*
 * Success callback for a pick-list request: it stores the response as the view model's title list,
 * then marks viewState LOADED, so observers reacting to LOADED find the list already set. A null
 * response throws in the not-null check before any state changes.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.booking.PickListResponse;

public final class PickListLoadHandler extends Lambda<Unit> implements Function1<PickListResponse, Unit> {
    public final BookingViewModel $presenter;

    public PickListLoadHandler(BookingViewModel bookingViewModel) {
        super(1);
        this.$presenter = bookingViewModel;
    }

    @Override
    public Unit invoke(PickListResponse pickListResponse) {
        if (pickListResponse != null) {
            this.$presenter.setTitleList(pickListResponse);
            this.$presenter.getViewState().setValue(LoadState.LOADED);
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}

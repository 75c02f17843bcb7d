package app.booking;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.booking.PickListResponse;

public final class PickListLoadHandler extends e1.o.c.j implements e1.o.b.b {
    public final BookingViewModel $presenter;

    public PickListLoadHandler(BookingViewModel bookingViewModel) {
        super(1);
        this.$presenter = bookingViewModel;
    }

    /**
     * The title list is set before LOADED is posted, so anything reacting to LOADED sees the new
     * list. A null response ends in throw null.
     */
    @Override
    public Object invoke(Object obj) {
        PickListResponse pickListResponse = (PickListResponse) obj;
        if (pickListResponse != null) {
            this.$presenter.setTitleList(pickListResponse);
            this.$presenter.getViewState().b(LoadState.LOADED);
            return e1.j.a;
        }
        e1.o.c.i.a("it");
        throw null;
    }
}

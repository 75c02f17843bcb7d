package app.booking;

import app.ui.listener.LoadState;

public final class ErrorHandler2 extends e1.o.c.j implements e1.o.b.b {
    public final ReservationFormViewModel $viewModel;

    public ErrorHandler2(ReservationFormViewModel reservationFormViewModel) {
        super(1);
        this.$viewModel = reservationFormViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return e1.j.a;
    }

    /**
     * Puts the failure message into the reservation id field, then signals ERROR. A null throwable
     * is rejected with a throw.
     */
    public final void invoke(Throwable th) {
        if (th != null) {
            this.$viewModel.setReservationId(th.getMessage());
            this.$viewModel.getLoadState().a(LoadState.ERROR);
            return;
        }
        e1.o.c.i.a("it");
        throw null;
    }
}

package app.booking;

import app.ui.listener.LoadState;

public final class BookingErrorHandler extends e1.o.c.j implements e1.o.b.b {
    public final BookingViewModel $presenter;

    public BookingErrorHandler(BookingViewModel bookingViewModel) {
        super(1);
        this.$presenter = bookingViewModel;
    }

    /**
     * The message is stored before ERROR is posted, so anything reacting to ERROR reads the new
     * text. A null throwable ends in throw null.
     */
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            BookingViewModel bookingViewModel = this.$presenter;
            bookingViewModel.setErrorMessage(bookingViewModel.toErrorMessage(th));
            this.$presenter.getViewState().b(LoadState.ERROR);
            return e1.j.a;
        }
        e1.o.c.i.a("it");
        throw null;
    }
}

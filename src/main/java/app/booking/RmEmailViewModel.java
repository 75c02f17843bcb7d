package app.booking;

import android.support.v4.media.session.MediaSessionCompat;

import com.eldevex.damacagentsapp.android.data.booking.RMEmailVerificationApiResponse;

import app.ui.listener.LoadState;

/**
 * Checks an RM e-mail through the booking API and reports LOADING, LOADED or ERROR on status, with
 * any failure text in errorMessage.
 */
public final class RmEmailViewModel extends b1.n.a0 {
    public final BookingRepository bookingRepository;
    public final d1.c.r.a disposables = new d1.c.r.a();
    public String errorMessage;
    public final b1.n.s<LoadState> status = new b1.n.s<>();

    public RmEmailViewModel(BookingRepository bookingRepository2) {
        if (bookingRepository2 != null) {
            this.bookingRepository = bookingRepository2;
        } else {
            e1.o.c.i.a("bookingRepository");
            throw null;
        }
    }

    public final b1.n.s<LoadState> getStatus() {
        return this.status;
    }

    public final void verifyRmEmail(String str) {
        // A null e-mail is rejected with a throw and no request is made.
        if (str != null) {
            d1.c.r.a disposables = this.disposables;
            // LOADING is set from a callback attached to the request, not directly here.
            d1.c.m request = MediaSessionCompat.a(this.bookingRepository.bookingApi.verifyRMEmail(str)).b(new d1.c.t.c_2() {
                @Override
                public void accept(Object o) {
                    RmEmailViewModel.this.getStatus().b(LoadState.LOADING);
                }
            });
            e1.o.c.i.a((Object) request, "bookingRepository.verify…OADING\n\n                }");

            // A response without a user id means the e-mail was rejected
            final class OnVerified extends e1.o.c.j implements e1.o.b.b {
                public OnVerified() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    RMEmailVerificationApiResponse response = (RMEmailVerificationApiResponse) o;
                    // An empty user id is treated the same as a missing one.
                    CharSequence userId = response.getUserId();
                    if (userId == null || userId.length() == 0) {
                        String error = response.getError();
                        // The server's own error text is used first, with "RM Email is Invalid" as
                        // the fallback.
                        RmEmailViewModel.this.setErrorMessage(error == null ? "RM Email is Invalid" : error);
                        RmEmailViewModel.this.getStatus().a(LoadState.ERROR);
                    } else {
                        RmEmailViewModel.this.getStatus().a(LoadState.LOADED);
                    }
                    return e1.j.a;
                }
            }
            OnVerified onVerified = new OnVerified();

            final class OnVerifyError extends e1.o.c.j implements e1.o.b.b {
                public OnVerifyError() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    Throwable throwable = (Throwable) o;
                    if (throwable == null) {
                        e1.o.c.i.a("it");
                        throw null;
                    }
                    String message = throwable.getMessage();
                    // A throwable with no message also falls back to "RM Email is Invalid".
                    RmEmailViewModel.this.setErrorMessage(message == null ? "RM Email is Invalid" : message);
                    RmEmailViewModel.this.getStatus().a(LoadState.ERROR);
                    return e1.j.a;
                }
            }
            MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new OnVerifyError(), onVerified));
            return;
        }
        e1.o.c.i.a("rmEmail");
        throw null;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Both handlers set this before ERROR, so anyone observing status can read the message when
     * ERROR arrives.
     */
    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }
}

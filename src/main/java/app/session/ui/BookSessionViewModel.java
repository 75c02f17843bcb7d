package app.session.ui;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import app.notification.NetworkChecker;
import app.ui.listener.LoadState;

import b1.n.a0;
import b1.n.s;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.session.BookSession;
import com.eldevex.damacagentsapp.android.data.session.BookSessionItemRequest;
import com.eldevex.damacagentsapp.android.data.session.BookSessionRequest;
import com.eldevex.damacagentsapp.android.data.session.BookSessionResponse;

import d1.c.r.a;

import app.util.collections.i;

import java.util.ArrayList;

import retrofit2.HttpException;

/**
 * Holds the attendee rows and the last booking result or error. It publishes load state to the
 * screen.
 */
public final class BookSessionViewModel extends a0 {
    public final SessionService sessionRepository;
    public final a disposables;
    public final s<LoadState> viewState;
    public String referenceCode;
    public final ArrayList<BookSession> sessionList;
    public BookSessionResponse bookSessionResponse;
    public String errorMessage;

    public BookSessionViewModel(SessionService sessionRepository) {
        super();
        if (sessionRepository == null) {
            i.a("sessionRepository");
            throw null;
        }
        this.sessionRepository = sessionRepository;
        this.disposables = new a();
        this.viewState = new s<>();
        this.referenceCode = "";
        this.sessionList = new ArrayList<>();
        // Starts with one empty attendee row, so the form never opens with no rows.
        this.addBlankSession();

    }

    public final s<LoadState> getViewState() {
        return this.viewState;
    }

    public final ArrayList<BookSession> getSessionList() {
        return this.sessionList;
    }

    public final void setReferenceCode(String referenceCode) {
        if (referenceCode == null) {
            i.a("<set-?>");
            throw null;
        } else {
            this.referenceCode = referenceCode;
        }
    }

    public final boolean isNetworkConnectivityAvailable(Context context) {
        if (context == null) {
            i.a("context");
            throw null;
        } else {
            boolean network = NetworkChecker.Companion.isNetworkConnected(context);
            if (network) {
                return true;
            } else {
                String string = context.getString(R.string.no_network);
                // The no-network message is stored before ERROR is set, because the observer reads
                // it when it reacts to ERROR.
                this.errorMessage = string;
                this.viewState.a(LoadState.ERROR);
                return false;
            }
        }
    }

    public final void bookSession() {
        a compositeDisposable = this.disposables;
        final ArrayList<BookSessionItemRequest> requestList = new ArrayList<>();

        // Each attendee row becomes one request item, and all of them carry the same reference
        // code.
        for (BookSession session : sessionList) {
            requestList.add(new BookSessionItemRequest(session.getFirstName(), session.getLastName(), session.getEmail(), session.getCountryCode(), session.getMobileNumber(), referenceCode));
        }

        d1.c.m request = MediaSessionCompat.a(this.sessionRepository.apiService.bookSession(new BookSessionRequest(requestList))).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object disposable) {
                // Publishes LOADING so the observer shows the progress dialog.
                getViewState().b(LoadState.LOADING);
            }
        });

        final class OnBookSessionSuccess extends e1.o.c.j implements e1.o.b.b {
            OnBookSessionSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                // The response is stored before LOADED is published, because the observer reads it
                // on LOADED.
                setBookSessionResponse((BookSessionResponse) result);
                getViewState().b(LoadState.LOADED);
                return e1.j.a;
            }
        }

        final class OnBookSessionError extends e1.o.c.j implements e1.o.b.b {
            OnBookSessionError() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                Throwable throwable = (Throwable) error;
                // HTTP failures store the text form of the exception's a() value rather than its
                // message. Other errors keep getMessage(), which may be null.
                setErrorMessage(throwable instanceof HttpException ? String.valueOf(((HttpException) throwable).a()) : throwable.getMessage());
                getViewState().b(LoadState.ERROR);
                return e1.j.a;
            }
        }

        MediaSessionCompat.a(compositeDisposable, d1.c.x.b.a(request, new OnBookSessionError(), new OnBookSessionSuccess()));
    }

    public final BookSessionResponse getBookSessionResponse() {
        return bookSessionResponse;
    }

    public final void setBookSessionResponse(BookSessionResponse response) {
        bookSessionResponse = response;
    }

    public final void setErrorMessage(String message) {
        errorMessage = message;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void addBlankSession() {
        sessionList.add(new BookSession());
    }
}

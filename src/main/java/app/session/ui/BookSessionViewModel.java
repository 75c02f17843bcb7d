/*
 * Holds the attendee forms of one booking and sends them to the booking API, reporting progress
 * through a LiveData of load states. sessionList and referenceCode supply the data, and
 * bookSession turns them into one request with one item per attendee. The subscription sets
 * LOADING, then stores either the response or an error text before it sets LOADED or ERROR, so an
 * observer of viewState can read the result during that change. Running requests are kept in a
 * CompositeDisposable that is released in onCleared.
 */
package app.session.ui;

import app.util.RxExt;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import app.notification.NetworkChecker;
import app.ui.listener.LoadState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.session.BookSession;
import com.eldevex.damacagentsapp.android.data.session.BookSessionItemRequest;
import com.eldevex.damacagentsapp.android.data.session.BookSessionRequest;
import com.eldevex.damacagentsapp.android.data.session.BookSessionResponse;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import retrofit2.HttpException;

public final class BookSessionViewModel extends ViewModel {
    public final SessionService sessionRepository;
    public final CompositeDisposable disposables;
    public final MutableLiveData<LoadState> viewState;
    /**
     * Copied unchanged into every request item; it starts as the empty string.
     */
    public String referenceCode;
    /**
     * One entry per attendee form. The constructor seeds one blank entry, so the list is not empty
     * at first.
     */
    public final ArrayList<BookSession> sessionList;
    /**
     * Last response and last error text, which the state observer reads after LOADED or ERROR.
     */
    public BookSessionResponse bookSessionResponse;
    public String errorMessage;

    public BookSessionViewModel(SessionService sessionRepository) {
        super();
        if (sessionRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "sessionRepository");
            throw null;
        }
        this.sessionRepository = sessionRepository;
        this.disposables = new CompositeDisposable();
        this.viewState = new MutableLiveData<>();
        this.referenceCode = "";
        this.sessionList = new ArrayList<>();
        this.addBlankSession();

    }

    public final MutableLiveData<LoadState> getViewState() {
        return this.viewState;
    }

    public final ArrayList<BookSession> getSessionList() {
        return this.sessionList;
    }

    public final void setReferenceCode(String referenceCode) {
        if (referenceCode == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        } else {
            this.referenceCode = referenceCode;
        }
    }

    /**
     * Returns true when connected. Otherwise it stores the no_network text and posts ERROR, so the
     * observer shows that text. postValue lets this run off the main thread, and the state then
     * arrives later.
     */
    public final boolean isNetworkConnectivityAvailable(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else {
            boolean network = NetworkChecker.INSTANCE.isConnected(context);
            if (network) {
                return true;
            } else {
                String string = context.getString(R.string.no_network);
                this.errorMessage = string;
                this.viewState.postValue(LoadState.ERROR);
                return false;
            }
        }
    }

    public final void bookSession() {
        CompositeDisposable compositeDisposable = this.disposables;
        final ArrayList<BookSessionItemRequest> requestList = new ArrayList<>();

        // Each session becomes one request item, and all items share the same reference code; two
        // attendee forms give a request with two items.
        for (BookSession session : sessionList) {
            requestList.add(new BookSessionItemRequest(session.getFirstName(), session.getLastName(), session.getEmail(), session.getCountryCode(), session.getMobileNumber(), referenceCode));
        }

        // LOADING is set when the call is subscribed, before any reply, so the progress dialog
        // opens first. These callbacks use setValue, which LiveData only allows on the main
        // thread.
        Single request = RxExt.applyIoSchedulers(this.sessionRepository.api.bookSession(new BookSessionRequest(requestList))).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                getViewState().setValue(LoadState.LOADING);
            }
        });

        final class OnBookSessionSuccess extends Lambda implements Function1 {
            OnBookSessionSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                // The response is stored before LOADED is set, because the observer reads it
                // during that state change.
                setBookSessionResponse((BookSessionResponse) result);
                getViewState().setValue(LoadState.LOADED);
                return Unit.INSTANCE;
            }
        }

        final class OnBookSessionError extends Lambda implements Function1 {
            OnBookSessionError() {
                super(1);
            }

            @Override
            public Object invoke(Object error) {
                Throwable throwable = (Throwable) error;
                // An HTTP failure keeps only its status code as text, so a 500 reply becomes
                // "500". Other errors use their message, which may be null.
                setErrorMessage(throwable instanceof HttpException ? String.valueOf(((HttpException) throwable).code()) : throwable.getMessage());
                getViewState().setValue(LoadState.ERROR);
                return Unit.INSTANCE;
            }
        }

        // RxKotlin's subscribeBy takes the error callback before the success one. The subscription
        // joins the composite so that onCleared can cancel it.
        DisposableKt.plusAssign(compositeDisposable, SubscribersKt.subscribeBy(request, new OnBookSessionError(), new OnBookSessionSuccess()));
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

    @Override
    protected void onCleared() {
        // Disposing cancels a request still in flight, so its callbacks cannot update a cleared
        // model.
        disposables.dispose();
        super.onCleared();
    }
}

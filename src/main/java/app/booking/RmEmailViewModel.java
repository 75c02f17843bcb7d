/*
 * ViewModel that checks an RM e-mail through BookingApi and reports progress on status as
 * LoadState, with failure text kept in errorMessage. verifyRmEmail sets LOADING when the request
 * is subscribed. It then posts LOADED if the response carries a non-empty user id, or stores an
 * error message and posts ERROR when the id is missing or the call fails. Each subscription goes
 * into a CompositeDisposable that onCleared disposes, so a pending request stops delivering
 * results once the ViewModel is cleared.
 */
package app.booking;

import io.reactivex.rxkotlin.DisposableKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.RxExt;

import com.eldevex.damacagentsapp.android.data.booking.RMEmailVerificationApiResponse;

import app.ui.listener.LoadState;

public final class RmEmailViewModel extends ViewModel {
    public final BookingRepository bookingRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first failure and not reset on LOADED, so it is only meaningful while status
     * is ERROR.
     */
    public String errorMessage;
    public final MutableLiveData<LoadState> status = new MutableLiveData<>();

    public RmEmailViewModel(BookingRepository bookingRepository2) {
        if (bookingRepository2 != null) {
            this.bookingRepository = bookingRepository2;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "bookingRepository");
            throw null;
        }
    }

    public final MutableLiveData<LoadState> getStatus() {
        return this.status;
    }

    @Override
    protected void onCleared() {
        // After dispose, the CompositeDisposable also disposes anything added to it later, so a
        // late verifyRmEmail call cannot outlive the ViewModel.
        this.disposables.dispose();
        super.onCleared();
    }

    /**
     * Each call starts its own request and does not cancel an earlier one, so overlapping calls
     * each post their own result; a null e-mail throws.
     */
    public final void verifyRmEmail(String str) {
        if (str != null) {
            CompositeDisposable disposables = this.disposables;
            Single request = RxExt.applyIoSchedulers(this.bookingRepository.bookingApi.verifyRMEmail(str)).doOnSubscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    // LOADING uses setValue, which LiveData allows only on the main thread, while
                    // the result handlers use postValue, which works from any thread.
                    RmEmailViewModel.this.getStatus().setValue(LoadState.LOADING);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object) request, "bookingRepository.verify…OADING\n\n                }");

            // A response without a user id means the e-mail was rejected
            final class OnVerified extends Lambda implements Function1 {
                public OnVerified() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    RMEmailVerificationApiResponse response = (RMEmailVerificationApiResponse) o;
                    CharSequence userId = response.getUserId();
                    if (userId == null || userId.length() == 0) {
                        String error = response.getError();
                        // The server's error text is used when present, otherwise the fixed
                        // fallback; e.g. an empty user id with no error gives "RM Email is
                        // Invalid".
                        RmEmailViewModel.this.setErrorMessage(error == null ? "RM Email is Invalid" : error);
                        RmEmailViewModel.this.getStatus().postValue(LoadState.ERROR);
                    } else {
                        RmEmailViewModel.this.getStatus().postValue(LoadState.LOADED);
                    }
                    return Unit.INSTANCE;
                }
            }
            OnVerified onVerified = new OnVerified();

            final class OnVerifyError extends Lambda implements Function1 {
                public OnVerifyError() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    Throwable throwable = (Throwable) o;
                    if (throwable == null) {
                        Intrinsics.checkParameterIsNotNull(null, "it");
                        throw null;
                    }
                    String message = throwable.getMessage();
                    RmEmailViewModel.this.setErrorMessage(message == null ? "RM Email is Invalid" : message);
                    RmEmailViewModel.this.getStatus().postValue(LoadState.ERROR);
                    return Unit.INSTANCE;
                }
            }
            // Error handler first and success handler second, matching the parameter order of
            // subscribeBy; the returned Disposable is added to disposables.
            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new OnVerifyError(), onVerified));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "rmEmail");
        throw null;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }
}

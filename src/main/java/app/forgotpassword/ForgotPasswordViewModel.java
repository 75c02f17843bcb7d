/*
 * Runs the password-reset request for a username and exposes its progress as a LoadState in
 * viewState, with any failure text kept in errorMessage. requestPasswordReset builds a Single from
 * the repository's api and passes it through RxExt.applyIoSchedulers. It sets LOADING on
 * subscription and routes the outcome to one of two handlers: a 200 response gives LOADED, while
 * any other response or a thrown error stores a message and gives ERROR. Each subscription is
 * added to disposables, which onCleared disposes. errorMessage is written just before ERROR is
 * set, so an observer reacting to ERROR can already read it.
 */
package app.forgotpassword;

import app.util.RxExt;

import app.login.promotions.LoginRepository;
import app.ui.listener.LoadState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.eldevex.damacagentsapp.android.data.login.LoginResponse;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgotPasswordViewModel extends ViewModel {
    /**
     * Last failure text; it holds whatever the response or throwable carried, which can be null
     * when that failure has no message.
     */
    public String errorMessage;
    public final LoginRepository loginRepository;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final MutableLiveData<LoadState> viewState;

    public ForgotPasswordViewModel(LoginRepository loginRepository) {
        // Throws with the parameter name instead of keeping a null repository.
        if (loginRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "loginRepository");
            throw null;
        }
        this.loginRepository = loginRepository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.viewState = new MutableLiveData<>();
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public final MutableLiveData<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * Each call starts its own request without cancelling earlier ones, so two quick calls can
     * both update viewState in the order their results arrive.
     */
    public final void requestPasswordReset(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "userName");
            throw null;
        }
        io.reactivex.disposables.CompositeDisposable aVar = this.disposables;
        // doOnSubscribe sets LOADING as soon as the subscription is made, before any network
        // result, so the view can show progress straight away.
        Single doOnSubscribe = RxExt.applyIoSchedulers(this.loginRepository.api.forgotPassword(
                "https://portal.example/agents/services/apexrest/resetpassword", str)).doOnSubscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object o) {
                ForgotPasswordViewModel.this.getViewState().setValue(LoadState.LOADING);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(doOnSubscribe, "loginRepository.forgotPa…ewState.LOADING\n        }");

        // A response other than 200 is reported as an error with its status message.
        final class ResponseHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                LoginResponse response = (LoginResponse) o;
                Integer statusCode = response.getStatusCode();
                // A missing status code is handled like any non-200 code, so only an explicit 200
                // yields LOADED.
                if (statusCode == null || statusCode.intValue() != 200) {
                    ForgotPasswordViewModel.this.setErrorMessage(response.getStatusMessage());
                    ForgotPasswordViewModel.this.getViewState().setValue(LoadState.ERROR);
                } else {
                    ForgotPasswordViewModel.this.getViewState().setValue(LoadState.LOADED);
                }
                return kotlin.Unit.INSTANCE;
            }

            public ResponseHandler() {
                super(1);
            }
        }
        ResponseHandler responseHandler = new ResponseHandler();

        final class ErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object o) {
                // Throwable.getMessage can be null, in which case errorMessage becomes null while
                // the state still turns ERROR.
                Throwable error = (Throwable) o;
                if (error == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                ForgotPasswordViewModel.this.setErrorMessage(error.getMessage());
                ForgotPasswordViewModel.this.getViewState().setValue(LoadState.ERROR);
                return kotlin.Unit.INSTANCE;
            }

            public ErrorHandler() {
                super(1);
            }
        }
        // subscribeBy takes the error handler before the success handler; adding the returned
        // Disposable to disposables lets onCleared cancel a request that is still pending.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(aVar, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(doOnSubscribe, new ErrorHandler(), responseHandler));
    }

    @Override
    protected void onCleared() {
        // Disposing first stops a pending request from reaching the handlers and calling setValue
        // on viewState once the view model has been cleared.
        this.disposables.dispose();
        super.onCleared();
    }
}

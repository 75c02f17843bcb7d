package app.forgotpassword;

import android.support.v4.media.session.MediaSessionCompat;

import app.login.promotions.LoginRepository;
import app.ui.listener.LoadState;

import b1.n.a0;
import b1.n.s;

import com.eldevex.damacagentsapp.android.data.login.LoginResponse;

import d1.c.m;

import app.util.collections.i;
import app.util.collections.j;

/**
 * Requests a password reset for a username and publishes the outcome through viewState.
 * errorMessage holds the text for the latest ERROR state.
 */
public final class ForgotPasswordViewModel extends a0 {
    public String errorMessage;
    public final LoginRepository loginRepository;
    public final d1.c.r.a disposables;
    public final s<LoadState> viewState;

    public ForgotPasswordViewModel(LoginRepository loginRepository) {
        if (loginRepository == null) {
            i.a("loginRepository");
            // A null repository ends in a thrown exception, so the view model is never built
            // without one.
            throw null;
        }
        this.loginRepository = loginRepository;
        this.disposables = new d1.c.r.a();
        this.viewState = new s<>();
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public final s<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * A null username throws before any request is made.
     */
    public final void requestPasswordReset(String str) {
        if (str == null) {
            i.a("userName");
            throw null;
        }
        d1.c.r.a aVar = this.disposables;
        // LOADING is posted on subscribe, before the request has any outcome.
        m doOnSubscribe = MediaSessionCompat.a(this.loginRepository.api.forgotPassword(
                "https://portal.example/agents/services/apexrest/resetpassword", str)).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object o) {
                ForgotPasswordViewModel.this.getViewState().b(LoadState.LOADING);
            }
        });
        i.a(doOnSubscribe, "loginRepository.forgotPa…ewState.LOADING\n        }");

        // A response other than 200 is reported as an error with its status message.
        final class ResponseHandler extends j implements e1.o.b.b {
            @Override
            public Object invoke(Object o) {
                LoginResponse response = (LoginResponse) o;
                Integer statusCode = response.getStatusCode();
                // A missing status code counts as a failure, just like any code other than 200.
                if (statusCode == null || statusCode.intValue() != 200) {
                    // The message is stored before ERROR is posted, so an observer reacting to
                    // ERROR reads the matching message.
                    ForgotPasswordViewModel.this.setErrorMessage(response.getStatusMessage());
                    ForgotPasswordViewModel.this.getViewState().b(LoadState.ERROR);
                } else {
                    ForgotPasswordViewModel.this.getViewState().b(LoadState.LOADED);
                }
                return e1.j.a;
            }

            public ResponseHandler() {
                super(1);
            }
        }
        ResponseHandler responseHandler = new ResponseHandler();

        final class ErrorHandler extends j implements e1.o.b.b {
            @Override
            public Object invoke(Object o) {
                Throwable error = (Throwable) o;
                if (error == null) {
                    i.a("it");
                    throw null;
                }
                // Throwable.getMessage may return null, and then errorMessage becomes null as
                // well.
                ForgotPasswordViewModel.this.setErrorMessage(error.getMessage());
                ForgotPasswordViewModel.this.getViewState().b(LoadState.ERROR);
                return e1.j.a;
            }

            public ErrorHandler() {
                super(1);
            }
        }
        MediaSessionCompat.a(aVar, d1.c.x.b.a(doOnSubscribe, new ErrorHandler(), responseHandler));
    }
}

package app.profile.password;

import android.support.v4.media.session.MediaSessionCompat;

import b1.n.a0;
import b1.n.s;

import app.profile.ProfileRepository;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.login.LoginResponse;

import app.util.collections.i;
import app.util.collections.j;

/**
 * Change-password state. viewState reports progress, and errorMessage carries the server's status
 * message or the exception message on failure.
 */
public final class ChangePasswordViewModel extends a0 {
    public final s<LoadState> viewState = new s<>();
    public final ProfileRepository profileRepository;
    public final d1.c.r.a disposables;
    public final s<String> errorMessage;

    public ChangePasswordViewModel(ProfileRepository profileRepository) {
        // A null repository never reaches the field, because this path ends by throwing.
        if (profileRepository != null) {
            this.profileRepository = profileRepository;
            this.disposables = new d1.c.r.a();
            this.errorMessage = new s<>();
            return;
        }
        i.a("profileRepository");
        throw null;
    }

    public final s<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final s<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * Both arguments are required. A null in either one throws before any request is made.
     */
    public final void changePassword(String str, String str2) {
        if (str == null) {
            i.a("userName");
            throw null;
        } else if (str2 == null) {
            i.a("password");
            throw null;
        } else {
            final class ResultHandler extends j implements e1.o.b.b {
                ResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    LoginResponse loginResponse = (LoginResponse) obj;
                    Integer statusCode = loginResponse.getStatusCode();
                    // Only a status code of exactly 200 counts as success. A missing code or any
                    // other value is treated as an error.
                    if (statusCode == null || statusCode.intValue() != 200) {
                        // The message is updated before the ERROR state is set.
                        ChangePasswordViewModel.this.getErrorMessage().b(loginResponse.getStatusMessage());
                        ChangePasswordViewModel.this.getViewState().b(LoadState.ERROR);
                    } else {
                        ChangePasswordViewModel.this.getViewState().b(LoadState.LOADED);
                    }
                    return e1.j.a;
                }
            }
            final class ErrorHandler extends j implements e1.o.b.b {
                ErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable th = (Throwable) obj;
                    if (th != null) {
                        // Covers failures where no response was produced. The exception's message
                        // can itself be null.
                        ChangePasswordViewModel.this.getErrorMessage().b(th.getMessage());
                        ChangePasswordViewModel.this.getViewState().b(LoadState.ERROR);
                        return e1.j.a;
                    }
                    i.a("it");
                    throw null;
                }
            }
            // The endpoint is passed as a full URL on every call. LOADING is set when the request
            // is subscribed. ErrorHandler is passed before ResultHandler, so keep that argument
            // order.
            MediaSessionCompat.a(this.disposables, d1.c.x.b.a(MediaSessionCompat.a(this.profileRepository.api.changePassword("https://service-portal.example/agents/services/apexrest/changepassword", str, str2)).b(new d1.c.t.c_2() {
                @Override
                public void accept(Object obj) {
                    ChangePasswordViewModel.this.getViewState().b(LoadState.LOADING);
                }
            }), new ErrorHandler(), new ResultHandler()));
        }
    }
}

/*
 * Runs the change-password request and reports its outcome through viewState and errorMessage.
 * changePassword subscribes to the profile API call and sets LOADING on subscribe. ResultHandler
 * maps the response status to LOADED or ERROR, and ErrorHandler maps a failed call to ERROR. Each
 * subscription is kept in disposables until onCleared.
 */
package app.profile.password;

import app.util.RxExt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.profile.ProfileRepository;
import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordViewModel extends ViewModel {
    public final MutableLiveData<LoadState> viewState = new MutableLiveData<>();
    public final ProfileRepository profileRepository;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Holds the message of the last failure, which is either the response's status message or the
     * exception's message; either one may be null.
     */
    public final MutableLiveData<String> errorMessage;

    public ChangePasswordViewModel(ProfileRepository profileRepository) {
        if (profileRepository != null) {
            this.profileRepository = profileRepository;
            this.disposables = new io.reactivex.disposables.CompositeDisposable();
            this.errorMessage = new MutableLiveData<>();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "profileRepository");
        throw null;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final MutableLiveData<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * userName and password are sent to a fixed endpoint address. The handlers use setValue, so
     * their callbacks must arrive on the main thread.
     */
    public final void changePassword(String str, String str2) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "userName");
            throw null;
        } else if (str2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "password");
            throw null;
        } else {
            final class ResultHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                ResultHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    LoginResponse loginResponse = (LoginResponse) obj;
                    Integer statusCode = loginResponse.getStatusCode();
                    // Only a status of exactly 200 counts as success. A missing status or any
                    // other code, such as 401, shows the response's statusMessage and sets ERROR.
                    if (statusCode == null || statusCode.intValue() != 200) {
                        ChangePasswordViewModel.this.getErrorMessage().setValue(loginResponse.getStatusMessage());
                        ChangePasswordViewModel.this.getViewState().setValue(LoadState.ERROR);
                    } else {
                        ChangePasswordViewModel.this.getViewState().setValue(LoadState.LOADED);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
            final class ErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
                ErrorHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Throwable th = (Throwable) obj;
                    if (th != null) {
                        ChangePasswordViewModel.this.getErrorMessage().setValue(th.getMessage());
                        ChangePasswordViewModel.this.getViewState().setValue(LoadState.ERROR);
                        return kotlin.Unit.INSTANCE;
                    }
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
            }
            // subscribeBy takes the error handler first and the success handler second. The
            // returned Disposable is added to disposables so onCleared can cancel it.
            io.reactivex.rxkotlin.DisposableKt.plusAssign(this.disposables, io.reactivex.rxkotlin.SubscribersKt.subscribeBy(RxExt.applyIoSchedulers(this.profileRepository.api.changePassword("https://service-portal.example/agents/services/apexrest/changepassword", str, str2)).doOnSubscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object obj) {
                    ChangePasswordViewModel.this.getViewState().setValue(LoadState.LOADING);
                }
            }), new ErrorHandler(), new ResultHandler()));
        }
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
        super.onCleared();
    }
}

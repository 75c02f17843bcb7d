/*
 * Runs the agent login request and publishes its progress as LoadState values on viewState. login
 * builds an RxJava Single from the auth API and passes it through RxExt.applyIoSchedulers. It sets
 * LOADING on subscribe. On success it stores the session fields in PreferenceHelper and keeps the
 * response before setting LOADED; otherwise it sets ERROR. Each subscription goes into
 * disposables, and onCleared clears them so no callback runs after the ViewModel is discarded.
 */
package app.login.promotions;

import app.util.RxExt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.eldevex.damacagentsapp.android.data.login.LoginResponse;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;

import app.ui.listener.LoadState;
import app.notification.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends ViewModel {
  /**
   * Written by the success path of login, and by any outside caller of setLoginResponse. It stays
   * null until then.
   */
  public LoginResponse loginResponse;
  public final LoginRepository loginRepository;
  public final io.reactivex.disposables.CompositeDisposable disposables;
  /**
   * Observed by the screen. For each login call it moves to LOADING, then to LOADED or ERROR.
   */
  public final MutableLiveData<LoadState> viewState;

  public LoginViewModel(LoginRepository loginRepository) {
    if (loginRepository == null) {
      Intrinsics.checkParameterIsNotNull(null, "loginRepository");
      throw null;
    }
    this.loginRepository = loginRepository;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    this.viewState = new MutableLiveData<>();
  }

  public final LoginResponse getLoginResponse() {
    return this.loginResponse;
  }

  public final MutableLiveData<LoadState> getViewState() {
    return this.viewState;
  }

  public final void setLoginResponse(LoginResponse loginResponse) {
    this.loginResponse = loginResponse;
  }

  /**
   * A null argument throws before any request is made. Calling login again starts a second,
   * independent request, and both requests stay in disposables.
   */
  public final void login(String userName, String password) {
    if (userName == null) {
      Intrinsics.checkParameterIsNotNull(null, "userName");
      throw null;
    }
    if (password == null) {
      Intrinsics.checkParameterIsNotNull(null, "password");
      throw null;
    }

    io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
    // doOnSubscribe sets LOADING when the subscription starts, so observers see LOADING before any
    // result arrives.
    Single loginSingle = RxExt.applyIoSchedulers(
        this.loginRepository.api.login("https://portal.example/agents/services/apexrest/login",
            userName, password, "https://portal.example/agents"))
        .doOnSubscribe(new io.reactivex.functions.Consumer() {
          @Override public void accept(Object o) {
            io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
            LoginViewModel.this.getViewState().setValue(LoadState.LOADING);
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(loginSingle, "loginRepository.login(\n \u2026ewState.LOADING\n        }");

    // Success handler that receives the LoginResponse emitted by the Single.
    final class LoginSuccessCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override public Object invoke(Object o) {
        LoginResponse it = (LoginResponse) o;
        Integer status = it.getStatusCode();
        // A null status code counts as a failure, as does any value other than 200. For example,
        // 401 passes the status message to showError and sets ERROR.
        if (status == null
            || status != 200) {
          showError(it.getStatusMessage());
          getViewState().setValue(LoadState.ERROR);
        } else {
          // Session values are written to PreferenceHelper before LOADED is set, so an observer
          // reacting to LOADED can already read them.
          PreferenceHelper.INSTANCE.setToken(it.getSessionId());
          PreferenceHelper.INSTANCE.setUserId(it.getUserId());
          PreferenceHelper.INSTANCE.setUserJson(it.getUserId());  // the profile and device-token calls read it
          PreferenceHelper.INSTANCE.setAgentName(it.getAgentName());
          PreferenceHelper.INSTANCE.setAgencyName(it.getAgencyName());
          PreferenceHelper.INSTANCE.setAccountId(it.getAccountId());
          PreferenceHelper.INSTANCE.setContactId(it.getContactId());
          PreferenceHelper.INSTANCE.setDashboardProfileName(it.getProfileName());
          setLoginResponse(it);
          // LOADED is set last, so observers that call getLoginResponse see the new response.
          getViewState().setValue(LoadState.LOADED);
        }
        return kotlin.Unit.INSTANCE;
      }

      LoginSuccessCallback() {
        super(1);
      }
    }
    LoginSuccessCallback response = new LoginSuccessCallback();

    // Handler for a failed request, such as a network error. The throwable's message goes to
    // showError, and the state becomes ERROR.
    final class LoginErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        if (it == null) {
          Intrinsics.checkParameterIsNotNull(null, "it");
          throw null;
        }
        showError(it.getMessage());
        getViewState().setValue(LoadState.ERROR);
        return kotlin.Unit.INSTANCE;
      }

      LoginErrorCallback() {
        super(1);
      }
    }

    // subscribeBy takes the error handler first and the success handler second. The resulting
    // Disposable is added to disposables so that onCleared can dispose it.
    DisposableKt.plusAssign(compositeDisposable,
        io.reactivex.rxkotlin.SubscribersKt.subscribeBy(loginSingle, new LoginErrorCallback(), response));
  }

  public final void showError(String errorMessage) {
  }

  @Override
  protected void onCleared() {
    // clear disposes every pending login, so no callback writes to viewState after this point.
    // Unlike dispose, clear leaves the composite usable.
    this.disposables.clear();
    super.onCleared();
  }
}

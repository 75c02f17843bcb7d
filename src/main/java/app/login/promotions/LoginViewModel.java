package app.login.promotions;

import android.support.v4.media.session.MediaSessionCompat;

import b1.n.a0;
import b1.n.s;

import com.eldevex.damacagentsapp.android.data.login.LoginResponse;

import d1.c.m;

import app.ui.listener.LoadState;
import app.notification.PreferenceHelper;

import app.util.collections.i;

/**
 * Login state. viewState goes to LOADING, then to LOADED or ERROR.
 */
public final class LoginViewModel extends a0 {
  public LoginResponse loginResponse;
  public final LoginRepository loginRepository;
  public final d1.c.r.a disposables;
  public final s<LoadState> viewState;

  public LoginViewModel(LoginRepository loginRepository) {
    if (loginRepository == null) {
      i.a("loginRepository");
      throw null;
    }
    this.loginRepository = loginRepository;
    this.disposables = new d1.c.r.a();
    this.viewState = new s<>();
  }

  public final LoginResponse getLoginResponse() {
    return this.loginResponse;
  }

  public final s<LoadState> getViewState() {
    return this.viewState;
  }

  public final void setLoginResponse(LoginResponse loginResponse) {
    this.loginResponse = loginResponse;
  }

  /**
   * Both arguments are required; a null one never returns normally.
   */
  public final void login(String userName, String password) {
    if (userName == null) {
      i.a("userName");
      throw null;
    }
    if (password == null) {
      i.a("password");
      throw null;
    }

    d1.c.r.a compositeDisposable = this.disposables;
    m loginSingle = MediaSessionCompat.a(
        this.loginRepository.api.login("https://portal.example/agents/services/apexrest/login",
            userName, password, "https://portal.example/agents"))
        .b(new d1.c.t.c_2() {
          @Override public void accept(Object o) {
            d1.c.r.b disposable = (d1.c.r.b) o;
            // Shows LOADING before either result callback below sets the final state.
            LoginViewModel.this.getViewState().b(LoadState.LOADING);
          }
        });
    i.a(loginSingle, "loginRepository.login(\n \u2026ewState.LOADING\n        }");

    final class LoginSuccessCallback extends e1.o.c.j implements e1.o.b.b {
      @Override public Object invoke(Object o) {
        LoginResponse it = (LoginResponse) o;
        Integer status = it.getStatusCode();
        // Only status 200 counts as success. A null or any other status shows the server message
        // and sets ERROR.
        if (status == null
            || status != 200) {
          showError(it.getStatusMessage());
          getViewState().b(LoadState.ERROR);
        } else {
          // Session data is saved before LOADED is posted, so observers reacting to LOADED already
          // find it in preferences.
          PreferenceHelper.setSessionId(it.getSessionId());
          PreferenceHelper.setUserId(it.getUserId());
          PreferenceHelper.setAgentName(it.getAgentName());
          PreferenceHelper.setAgencyName(it.getAgencyName());
          PreferenceHelper.setAccountId(it.getAccountId());
          PreferenceHelper.setContactId(it.getContactId());
          PreferenceHelper.setProfileName(it.getProfileName());
          setLoginResponse(it);
          getViewState().b(LoadState.LOADED);
        }
        return e1.j.a;
      }

      LoginSuccessCallback() {
        super(1);
      }
    }
    LoginSuccessCallback response = new LoginSuccessCallback();

    final class LoginErrorCallback extends e1.o.c.j implements e1.o.b.b {
      @Override public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        if (it == null) {
          i.a("it");
          throw null;
        }
        // Failures without a response, such as a network error, end here with the throwable's
        // message.
        showError(it.getMessage());
        getViewState().b(LoadState.ERROR);
        return e1.j.a;
      }

      LoginErrorCallback() {
        super(1);
      }
    }

    // The error handler comes before the success handler in this call. The subscription is kept in
    // disposables.
    MediaSessionCompat.a(compositeDisposable,
        d1.c.x.b.a(loginSingle, new LoginErrorCallback(), response));
  }

  public final void showError(String errorMessage) {
  }
}

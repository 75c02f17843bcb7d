package app.login.promotions;

import com.eldevex.damacagentsapp.android.network.AuthApi;

import app.util.collections.i;

public final class LoginRepository {
  public final AuthApi api;

  public LoginRepository(AuthApi authApi) {
    // A null API never returns normally.
    if (authApi == null) {
      i.a("api");
      throw null;
    }
    api = authApi;
  }
}

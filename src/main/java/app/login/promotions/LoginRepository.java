/*
 * Holds the authentication API, which LoginViewModel calls directly through the api field. A null
 * API is rejected by the Kotlin null check at construction.
 */
package app.login.promotions;

import com.eldevex.damacagentsapp.android.network.AuthApi;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRepository {
  public final AuthApi api;

  public LoginRepository(AuthApi authApi) {
    if (authApi == null) {
      Intrinsics.checkParameterIsNotNull(null, "api");
      throw null;
    }
    api = authApi;
  }
}

package app.auth.network;

import app.prefs.UserPreferences;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory Dagger generates for TokenAuthenticator's {@code @Inject} constructor: every get() builds a new
 * instance from the current values of the providers.
 */
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  public final Provider<UserPreferences> userPreferencesProvider;

  public final Provider<AuthApi> authApiProvider;

  public TokenAuthenticator_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<AuthApi> authApiProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return new TokenAuthenticator(userPreferencesProvider.get(), authApiProvider.get());
  }
}

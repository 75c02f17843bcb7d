package app.auth.network;

import app.prefs.UserPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory Dagger generates for UserTokenInterceptor's {@code @Inject} constructor: every get() builds a new
 * instance from the current values of the providers.
 */
public final class UserTokenInterceptor_Factory implements Factory<UserTokenInterceptor> {
  public final Provider<UserPreferences> userPreferencesProvider;

  public UserTokenInterceptor_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public UserTokenInterceptor get() {
    return new UserTokenInterceptor(userPreferencesProvider.get());
  }
}

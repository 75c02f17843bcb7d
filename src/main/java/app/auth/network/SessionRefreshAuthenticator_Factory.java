package app.auth.network;

import android.content.Context;
import app.analytics.events.FilterNavigator;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory Dagger generates for SessionRefreshAuthenticator's {@code @Inject} constructor: every get() builds a new
 * instance from the current values of the providers.
 */
public final class SessionRefreshAuthenticator_Factory implements Factory<SessionRefreshAuthenticator> {
  public final Provider<AuthApi> authApiProvider;

  public final Provider<Context> contextProvider;

  public final Provider<FilterNavigator> analyticsTrackerProvider;

  public SessionRefreshAuthenticator_Factory(Provider<AuthApi> authApiProvider, Provider<Context> contextProvider, Provider<FilterNavigator> analyticsTrackerProvider) {
    this.authApiProvider = authApiProvider;
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SessionRefreshAuthenticator get() {
    return new SessionRefreshAuthenticator(authApiProvider.get(), contextProvider.get(), analyticsTrackerProvider.get());
  }
}

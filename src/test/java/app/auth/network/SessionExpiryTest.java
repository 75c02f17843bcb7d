/*
 * Builds both authenticated OkHttp stacks from NetworkModule, as the app provides them, and checks
 * that a refused request ends the session. A Listener registered on the default EventBus counts
 * SessionExpiredEvents. Each test expects exactly one event with isSessionExpired true, and a
 * thrown exception whose cause chain reaches SessionExpiredException.
 */
package app.auth.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import app.analytics.events.FilterNavigator;
import app.di.network.NetworkModule;
import app.notification.PreferenceHelper;
import app.prefs.UserPreferencesImpl;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException;
import com.eldevex.damacagentsapp.android.data.eventbus.SessionExpiredEvent;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import com.eldevex.damacagentsapp.android.network.CurrencyApi;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A 401 from the backend on either authenticated client (as NetworkModule builds them) ends the session:
 * SessionExpiredEvent(true) reaches SessionEventActivity's bus and the call fails with SessionExpiredException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionExpiryTest {
  public static class Listener {
    final List<SessionExpiredEvent> events = new ArrayList<>();
    @Subscribe public void on(SessionExpiredEvent e) { events.add(e); }
  }

  /**
   * The module is called directly as a factory, with no dependency-injection graph.
   */
  private final NetworkModule network = new NetworkModule();
  private final Listener listener = new Listener();
  private Context ctx;
  private AuthApi authApi;

  @Before
  public void setUp() throws Exception {
    Backend.start();
    ctx = RuntimeEnvironment.getApplication();
    PreferenceHelper.INSTANCE.initWith(ctx);
    // This AuthApi goes through the plain client from provideOkHttpClient and is handed to both
    // authenticators below.
    authApi = network.provideAuthApi(network.provideRetrofit(
        network.provideOkHttpClient(network.provideHttpLoggingInterceptor()), network.provideGson()));
    // Registered last in setUp, so only events from the test body are counted; tearDown
    // unregisters it so it isn't still on the bus in the next test.
    EventBus.getDefault().register(listener);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(listener);
  }

  /**
   * Follows getCause() until it reaches a SessionExpiredException or a throwable with no cause,
   * and never looks past a SessionExpiredException. For example, a RuntimeException wrapping an
   * IOException that wraps a SessionExpiredException yields the SessionExpiredException.
   */
  private static Throwable rootOf(Throwable t) {
    return t.getCause() != null && !(t instanceof SessionExpiredException) ? rootOf(t.getCause()) : t;
  }

  private void assertSessionEnded(Throwable thrown) {
    assertTrue(String.valueOf(thrown), rootOf(thrown) instanceof SessionExpiredException);
    // Exactly one event: a second one would mean the session end was reported twice.
    assertEquals(1, listener.events.size());
    assertTrue(listener.events.get(0).isSessionExpired());
  }

  @Test
  public void sessionClientWithoutAValidSessionEndsTheSession() {
    // An empty token sends no Authorization header, as AuthHeadersTest checks, so the session
    // client has no valid session.
    PreferenceHelper.INSTANCE.setToken("");
    // A dynamic proxy of FilterNavigator whose every call returns null, so tracking does nothing
    // during the test.
    FilterNavigator tracker = (FilterNavigator) Proxy.newProxyInstance(FilterNavigator.class.getClassLoader(),
        new Class<?>[] {FilterNavigator.class}, (proxy, method, args) -> null);
    OkHttpClient session = network.provideSessionOkHttpClient(network.provideHttpLoggingInterceptor(),
        new NetworkInterceptor(ctx), new SessionRefreshAuthenticator(authApi, ctx, tracker));
    try {
      session.newCall(new Request.Builder().url("https://crm-tenant.example/services/apexrest/inquiries").build()).execute();
      fail("a 401 must not come back as a response");
    } catch (Exception e) {
      assertSessionEnded(e);
    }
  }

  @Test
  public void authClientWithAStaleTokenDropsItAndEndsTheSession() {
    UserPreferencesImpl prefs = new UserPreferencesImpl(ctx.getSharedPreferences("session-expiry-test", Context.MODE_PRIVATE));
    prefs.setAccessToken("stale-token");
    OkHttpClient auth = network.provideAuthOkHttpClient(network.provideHttpLoggingInterceptor(),
        new UserTokenInterceptor(prefs), new TokenAuthenticator(prefs, authApi));
    // Going through Retrofit makes the failure arrive as an RxJava error; blockingGet rethrows it,
    // possibly wrapped, which is why rootOf unwraps the cause chain.
    CurrencyApi api = network.provideRetrofit(auth, network.provideGson()).create(CurrencyApi.class);
    try {
      api.getAvailableRates().blockingGet();
      fail("a 401 must not come back as rates");
    } catch (Exception e) {
      assertSessionEnded(e);
    }
    // The stored token is cleared as well, so a later call can't send the stale token again.
    assertNull(prefs.getAccessToken());
  }
}

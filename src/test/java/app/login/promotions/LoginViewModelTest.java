/*
 * Drives LoginViewModel end to end against a backend started before each test, through the same
 * NetworkModule chain the app builds. Rx schedulers are swapped for trampoline so each login
 * finishes before its assertions run. The single test runs three logins in sequence over shared
 * state: the PreferenceHelper token, which setUp empties and the accepted case clears again, and
 * the backend.url system property, which the offline case points at a closed port and tearDown
 * resets.
 */
package app.login.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.di.network.NetworkModule;
import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The login rule: only a login answer with statusCode 200 keeps a session; a refused login (HTTP 200, statusCode 401)
 * or an unreachable server ends in ERROR with none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginViewModelTest {
  private String backend;

  @Before
  public void setUp() throws Exception {
    backend = Backend.start();
    // With io and main-thread work on trampoline, login() completes inside the call, so the view
    // state can be read on the very next line.
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    PreferenceHelper.INSTANCE.initWith(RuntimeEnvironment.getApplication());
    // Every case starts from an empty token, so an empty token afterwards means that login stored
    // nothing.
    PreferenceHelper.INSTANCE.setToken("");
  }

  @After
  public void tearDown() {
    // Sets backend.url to the address Backend.start returned, overwriting the closed-port address
    // the offline case leaves behind.
    System.setProperty("backend.url", backend);
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  /**
   * Builds a fresh chain on each call: logging interceptor, OkHttp client, Retrofit with Gson,
   * AuthApi, LoginRepository, then the view model.
   */
  private static LoginViewModel viewModel() {
    NetworkModule network = new NetworkModule();
    return new LoginViewModel(new LoginRepository(network.provideAuthApi(network.provideRetrofit(
        network.provideOkHttpClient(network.provideHttpLoggingInterceptor()), network.provideGson()))));
  }

  @Test
  public void onlyStatus200KeepsASession() throws Exception {
    LoginViewModel refused = viewModel();
    refused.login("agent@example.com", "wrong password");
    assertEquals(LoadState.ERROR, refused.getViewState().getValue());
    assertNull(refused.getLoginResponse());
    assertEquals("", PreferenceHelper.INSTANCE.getToken());

    LoginViewModel accepted = viewModel();
    accepted.login("agent@example.com", "Agent#2024");
    assertEquals(LoadState.LOADED, accepted.getViewState().getValue());
    assertEquals(accepted.getLoginResponse().getSessionId(), PreferenceHelper.INSTANCE.getToken());
    // Cleared so that the offline case's empty-token check reflects only its own login.
    PreferenceHelper.INSTANCE.setToken("");

    int closedPort;
    // Port 0 asks the OS for a free port; try-with-resources closes the socket at once, so nothing
    // is expected to listen there when the login connects.
    try (ServerSocket s = new ServerSocket(0)) { closedPort = s.getLocalPort(); }
    System.setProperty("backend.url", "http://127.0.0.1:" + closedPort);
    LoginViewModel offline = viewModel();
    offline.login("agent@example.com", "Agent#2024");
    assertEquals(LoadState.ERROR, offline.getViewState().getValue());
    assertEquals("", PreferenceHelper.INSTANCE.getToken());
  }
}

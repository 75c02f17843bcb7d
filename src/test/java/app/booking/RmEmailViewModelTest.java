package app.booking;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;
import app.analytics.events.FilterNavigator;
import app.auth.network.NetworkInterceptor;
import app.auth.network.SessionRefreshAuthenticator;
import app.di.network.NetworkModule;
import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import com.eldevex.damacagentsapp.android.network.BookingApi;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/** The booking form's RM e-mail check: only an answer with a user id passes; otherwise the server's reason is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RmEmailViewModelTest {
  @After
  public void reset() {
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  @Test
  public void unknownRmEmailIsRejectedWithTheServersReason() throws Exception {
    Backend.start();
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    Context ctx = RuntimeEnvironment.getApplication();
    PreferenceHelper.INSTANCE.initWith(ctx);
    NetworkModule network = new NetworkModule();
    AuthApi authApi = network.provideAuthApi(network.provideRetrofit(
        network.provideOkHttpClient(network.provideHttpLoggingInterceptor()), network.provideGson()));
    PreferenceHelper.INSTANCE.setToken(authApi.login("https://portal.example/agents/services/apexrest/login",
        "agent@example.com", "Agent#2024", "https://portal.example/agents").blockingGet().getSessionId());
    FilterNavigator tracker = (FilterNavigator) Proxy.newProxyInstance(FilterNavigator.class.getClassLoader(),
        new Class<?>[] {FilterNavigator.class}, (proxy, method, args) -> null);
    Retrofit session = network.provideRetrofit(network.provideSessionOkHttpClient(network.provideHttpLoggingInterceptor(),
        new NetworkInterceptor(ctx), new SessionRefreshAuthenticator(authApi, ctx, tracker)), network.provideGson());
    RmEmailViewModel vm = new RmEmailViewModel(
        new BookingRepository(session.create(BookingApi.class), network.providePaymentApi(session)));

    vm.verifyRmEmail("nobody@example.com");
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoadState.ERROR, vm.getStatus().getValue());
    assertEquals("No active relationship manager found with this email", vm.getErrorMessage());

    vm.verifyRmEmail("rm.nadia@example.com");
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoadState.LOADED, vm.getStatus().getValue());
    PreferenceHelper.INSTANCE.setToken("");
  }
}

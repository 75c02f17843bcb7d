/*
 * Tests the forgot-password screen, reached from the login screen's link, against a running
 * backend. The first test polls until the success panel shows. It then calls the login API
 * directly with the old password and expects 401. The second test swaps RxJava's io scheduler for
 * a TestScheduler, so the reset request waits while the activity is recreated. The request is then
 * released, and the test checks that the new screen shows success and holds no fragments. The
 * handler is reset in finally, so later tests get the real io scheduler back.
 */
package com.eldevex.damacagentsapp.android.feature.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.di.network.NetworkModule;
import app.notification.ProgressDialogFragment;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** "Forgot password" on the login screen; the reset is confirmed on screen and the old password stops working. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
  @Test
  public void resetIsConfirmedAndOldPasswordRefused() throws Exception {
    Backend.start();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The link starts the forgot-password screen, and the next lines build it from that queued
    // intent.
    login.findViewById(R.id.text_forgot_password).performClick();
    Intent next = Shadows.shadowOf(login).getNextStartedActivity();
    ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();

    // a seeded agent of its own: the reset replaces its password for the rest of this JVM
    ((EditText) forgot.findViewById(R.id.edit_text_username)).setText("forgetful@example.com");
    forgot.findViewById(R.id.button_continue).performClick();
    // Waits at most 40 rounds of a 50 ms sleep plus 100 ms of main-looper time, stopping as soon
    // as the success panel is visible.
    for (int i = 0; i < 40 && forgot.findViewById(R.id.layout_success_info).getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
    assertEquals(View.VISIBLE, forgot.findViewById(R.id.layout_success_info).getVisibility());
    assertEquals(forgot.getString(R.string.forgot_password_success_message),
        ((TextView) forgot.findViewById(R.id.text_success_message)).getText().toString());

    // Builds the API from NetworkModule's providers, outside any screen: logging interceptor, then
    // client, then Retrofit with Gson.
    NetworkModule network = new NetworkModule();
    AuthApi auth = network.provideAuthApi(network.provideRetrofit(
        network.provideOkHttpClient(network.provideHttpLoggingInterceptor()), network.provideGson()));
    // blockingGet waits on the test thread for the answer.
    assertEquals(401, (int) auth.login("https://portal.example/agents/services/apexrest/login",
        "forgetful@example.com", "Forgot#2024", "https://portal.example/agents").blockingGet().getStatusCode());
  }

  /** Turned while the reset is on its way: the reset is still confirmed, and no progress dialog stays behind. */
  @Test
  public void turnedWhileResettingTheResetIsConfirmed() throws Exception {
    Backend.start();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.text_forgot_password).performClick();
    ActivityController<ForgotPasswordActivity> screen =
        Robolectric.buildActivity(ForgotPasswordActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup();
    ((EditText) screen.get().findViewById(R.id.edit_text_username)).setText("forgetful@example.com");
    TestScheduler io = new TestScheduler();  // the request waits until the screen has turned
    // Every request for the io scheduler now gets the same TestScheduler, so work subscribed on io
    // stays queued until triggerActions. This must be set before the click.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    try {
      screen.get().findViewById(R.id.button_continue).performClick();
      // Runs the click's main-thread work, so the progress dialog fragment is committed before the
      // check below.
      ShadowLooper.idleMainLooper();
      assertTrue(screen.get().getSupportFragmentManager().getFragments().get(0) instanceof ProgressDialogFragment);
      // recreate destroys the activity and builds a new one, as a rotation does; later checks use
      // the instance it returns.
      ForgotPasswordActivity forgot = screen.recreate().get();
      // The queued reset only runs now, after recreation, so its result has to reach the new
      // screen.
      io.triggerActions();
      ShadowLooper.idleMainLooper();
      assertEquals(View.VISIBLE, forgot.findViewById(R.id.layout_success_info).getVisibility());
      assertEquals(List.of(), forgot.getSupportFragmentManager().getFragments());  // no progress dialog left on the screen
    } finally {
      // Setting null restores RxJava's default io scheduler, even when an assertion above has
      // failed.
      RxJavaPlugins.setIoSchedulerHandler(null);
    }
  }

}

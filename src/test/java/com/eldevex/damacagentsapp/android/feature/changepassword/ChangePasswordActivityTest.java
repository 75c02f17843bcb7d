package com.eldevex.damacagentsapp.android.feature.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.di.network.NetworkModule;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A logged-in agent changes the password; the screen confirms it and the backend takes the new one. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
  private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
    for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
  }

  /** Logs the seeded renewer in and changes the password on the screen; the success panel shows. */
  private static void changeRenewersPassword() throws Exception {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.edit_text_username)).setText("renewer@example.com");
    ((EditText) login.findViewById(R.id.edit_text_password)).setText("Renew#2024");
    login.findViewById(R.id.button_login).performClick();
    waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
    assertNotNull(Shadows.shadowOf(login).getNextStartedActivity());

    ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    ((EditText) screen.findViewById(R.id.edit_text_new_password)).setText("Renewed#2025");
    ((EditText) screen.findViewById(R.id.edit_text_confirm_password)).setText("Renewed#2025");
    screen.findViewById(R.id.button_change_password).performClick();
    View success = screen.findViewById(R.id.layout_success_info);
    waitFor(() -> success.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, success.getVisibility());
  }

  @Test
  public void newPasswordIsConfirmedAndAccepted() throws Exception {
    Backend.start();
    // a seeded agent of its own, so the other tests of this JVM keep their passwords
    changeRenewersPassword();

    NetworkModule network = new NetworkModule();
    AuthApi auth = network.provideAuthApi(network.provideRetrofit(
        network.provideOkHttpClient(network.provideHttpLoggingInterceptor()), network.provideGson()));
    assertEquals(200, (int) auth.login("https://portal.example/agents/services/apexrest/login",
        "renewer@example.com", "Renewed#2025", "https://portal.example/agents").blockingGet().getStatusCode());
  }

  /** The new password goes in the request body: the backend's request log, which shows every URL, never holds it. */
  @Test
  public void newPasswordStaysOutOfTheUrl() throws Throwable {
    Backend.alone(() -> {
      changeRenewersPassword();
      String log = new String(Files.readAllBytes(Paths.get("target/backend-alone.log")), StandardCharsets.UTF_8);
      assertTrue(log, log.contains("/changepassword"));
      assertFalse(log, log.contains("Renewed"));
    });
  }
}

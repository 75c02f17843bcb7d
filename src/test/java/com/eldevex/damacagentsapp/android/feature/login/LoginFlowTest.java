package com.eldevex.damacagentsapp.android.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import app.notification.PreferenceHelper;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Logging in on the login screen against the backend replacement opens the main screen; a wrong password stays. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
  public static Intent logIn(String password) throws Exception {
    Backend.start();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.edit_text_username)).setText("agent@example.com");
    ((EditText) login.findViewById(R.id.edit_text_password)).setText(password);
    login.findViewById(R.id.button_login).performClick();
    Intent next = null;
    for (int i = 0; i < 40 && next == null; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
      next = Shadows.shadowOf(login).getNextStartedActivity();
    }
    return next;
  }

  @Test
  public void rightPasswordOpensMainScreen() throws Exception {
    Intent next = logIn("Agent#2024");
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    Robolectric.buildActivity(MainActivity.class, next).setup();
    AppScreens.settle();  // its loads answer within this test, not in the next one
  }

  @Test
  public void wrongPasswordStaysOnLogin() throws Exception {
    assertNull(logIn("wrong"));
  }

  /** An agent whose account is no agency gets a login answer without an agency name: she still logs in, and the name stored before is cleared. */
  @Test
  public void agentWithoutAgencyLogsIn() throws Throwable {
    assertEquals(MainActivity.class.getName(), logIn("Agent#2024").getComponent().getClassName());
    assertEquals("Harbour Realty LLC", PreferenceHelper.INSTANCE.getAgencyName());
    Backend.alone("{\"agencies\": []}", () -> {
      Intent next = logIn("Agent#2024");
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertEquals("", PreferenceHelper.INSTANCE.getAgencyName());
    });
  }
}

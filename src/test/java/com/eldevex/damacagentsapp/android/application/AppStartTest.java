package com.eldevex.damacagentsapp.android.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.notification.EncryptionHelper;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.eldevex.damacagentsapp.android.feature.splash.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from the launcher through App, and with no stored session the splash hands on to the login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void splashOpensLoginWithoutSession() throws Exception {
    Backend.start();
    assertTrue(RuntimeEnvironment.getApplication() instanceof App);
    EncryptionHelper.INSTANCE.clearStoredValues();  // no session left by an earlier test of this JVM
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = null;
    for (int i = 0; i < 100 && next == null; i++) {
      ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
      Thread.sleep(50);
      next = Shadows.shadowOf(splash).getNextStartedActivity();
    }
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }
}

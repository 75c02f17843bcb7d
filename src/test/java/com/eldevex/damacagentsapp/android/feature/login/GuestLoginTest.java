package com.eldevex.damacagentsapp.android.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import app.notification.EncryptionHelper;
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

/** "Skip" on the login screen opens the main screen as a guest, with Projects in the bar and no More panel. */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {
  @Test
  public void skipOpensMainScreenAsGuest() throws Exception {
    Backend.start();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.text_skip).performClick();
    ShadowLooper.idleMainLooper();
    Intent next = Shadows.shadowOf(login).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertFalse(EncryptionHelper.INSTANCE.hasKey());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    AppScreens.settle();  // its loads answer within this test, not in the next one
    assertEquals(View.VISIBLE, main.findViewById(R.id.projectsLayout).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.moreLayout).getVisibility());
  }
}

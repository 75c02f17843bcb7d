package com.eldevex.damacagentsapp.android.feature.forceupdate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** When the backend's metadata asks for a forced update to a newer version, the splash opens the update screen, whose Update opens the store link. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {
  @Test
  public void aNewerForcedVersionLeadsFromTheSplashToTheStore() throws Throwable {
    Backend.alone("{\"force_update\": {\"is_force_update_android\": true, \"latest_version_android\": \"3.0\"}}", () -> {
      SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      Intent next = null;
      for (int i = 0; i < 10 && next == null; i++) {
        AppScreens.settle();  // past the splash's wait, then the metadata's answer
        next = Shadows.shadowOf(splash).getNextStartedActivity();
      }
      assertEquals(ForceUpdateActivity.class.getName(), next.getComponent().getClassName());

      ForceUpdateActivity update = Robolectric.buildActivity(ForceUpdateActivity.class, next).setup().get();
      update.findViewById(R.id.button_update).performClick();
      Intent store = Shadows.shadowOf(update).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      assertEquals("https://play.example/store/apps/details?id=agents", store.getDataString());
    });
  }
}

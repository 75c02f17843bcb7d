package com.eldevex.damacagentsapp.android.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.notification.PreferenceHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen after a login: the special offers (J22) and, on the Units tab, the unit listing (J9), from the backend's seed. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  private static MainActivity mainScreen() throws Exception {
    PreferenceHelper.INSTANCE.setPromotionSeenDate("");  // offers not seen yet (an earlier test of this JVM may have)
    MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginFlowTest.logIn("Agent#2024")).setup().get();
    settle();
    return main;
  }

  private static void settle() throws Exception {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
  }

  @Test
  public void offersAreShownAfterLogin() throws Exception {
    MainActivity main = mainScreen();
    assertEquals("Spring Launch Offer", ((TextView) main.findViewById(R.id.titleTextView)).getText().toString());
  }

  @Test
  public void unitsTabListsTheUnits() throws Exception {
    MainActivity main = mainScreen();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    int units = ((RecyclerView) main.findViewById(R.id.unitList)).getAdapter().getItemCount();
    assertTrue(units == 5 || units == 4);  // the seed's available units, one fewer once BookUnitTest has sold CH/8/807
    assertEquals(units + " items found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
  }
}

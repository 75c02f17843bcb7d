package com.eldevex.damacagentsapp.android.feature.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.notification.PreferenceHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen after a login: the special offers (J22) with their terms and, on the Units tab, the unit listing (J9, also after a visit to another tab), from the backend's seed. */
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
  public void offerTermsAreListed() throws Exception {
    RecyclerView terms = mainScreen().findViewById(R.id.rulesRecyclerView);
    assertEquals("Expires on " + java.time.LocalDate.now().plusDays(40), text(AppScreens.row(terms, 0)));
    assertEquals("Valid for bookings made during the offer period only.", text(AppScreens.row(terms, 1)));
  }

  private static String text(android.view.View row) {
    return ((TextView) row.findViewById(R.id.promotionItem)).getText().toString();
  }

  @Test
  public void unitsTabListsTheUnits() throws Exception {
    MainActivity main = mainScreen();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    assertEquals("5 items found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
    assertEquals(5, ((RecyclerView) main.findViewById(R.id.unitList)).getAdapter().getItemCount());

    main.findViewById(R.id.offersImageButton).performClick();
    settle();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    assertEquals(5, ((RecyclerView) main.findViewById(R.id.unitList)).getAdapter().getItemCount());
  }
}

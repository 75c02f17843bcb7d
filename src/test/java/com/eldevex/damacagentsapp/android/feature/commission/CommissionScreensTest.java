package com.eldevex.damacagentsapp.android.feature.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.notification.PreferenceHelper;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** J34 an agent's commissions and J36 the collections of her bookings, as the screens show them from the backend. */
@RunWith(RobolectricTestRunner.class)
public class CommissionScreensTest {
  @Before
  public void logIn() throws Exception {
    LoginFlowTest.logIn("Agent#2024");
    PreferenceHelper.INSTANCE.setSuperUser(false);
  }

  /** What the activity shows once its requests are answered; then it is closed (off the event bus). */
  public static List<String> shownTexts(ActivityController<? extends Activity> screen, boolean close) throws Exception {
    Activity activity = screen.get();
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    if (close) screen.pause().stop().destroy();
    return texts;
  }

  private static void collect(View v, List<String> texts) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
  }

  @Test
  public void agentSeesHerCommissions() throws Exception {
    List<String> texts = shownTexts(Robolectric.buildActivity(CommissionAgentActivity.class).setup(), true);
    assertTrue(texts.toString(), texts.contains("PC/11/1102"));  // her sale of the last 6 months
    assertTrue(texts.toString(), !texts.contains("SD/V/014"));  // another agent's sale
  }

  @Test
  public void collectionsShowWhatWasCollectedAndWhatIsPending() throws Exception {
    List<String> texts = shownTexts(Robolectric.buildActivity(CollectionActivity.class).setup(), true);
    int row = texts.indexOf("PC/11/1102");  // her booked unit, then its unit count, collected and pending amounts
    assertTrue(texts.toString(), row > 0);
    assertEquals(texts.toString(), "AED 145,000", texts.get(row + 2));
    assertTrue(texts.toString(), !texts.contains("SD/V/014"));  // another agent's booking
  }
}

package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionScreensTest;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** J33: the agency owner opens the submitted buyer details of booking SR-10021 and sees the buyer the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class ViewBuyerDetailsScreenTest {
  @Test
  public void submittedBuyerIsShown() throws Exception {
    Backend.start();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.edit_text_username)).setText("owner@example.com");
    ((EditText) login.findViewById(R.id.edit_text_password)).setText("Owner#2024");
    login.findViewById(R.id.button_login).performClick();
    for (int i = 0; i < 40 && Shadows.shadowOf(login).peekNextStartedActivity() == null; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
    assertNotNull(Shadows.shadowOf(login).getNextStartedActivity());  // logged in

    // as the bookings list starts it for a row whose buyer details are "Submitted"
    ViewPrimaryBuyerDetailsActivity.Companion.start(login, "a0B000000001", "a0S000000001", "a0I000000003", "a0X000000001");
    List<String> texts = CommissionScreensTest.shownTexts(
        Robolectric.buildActivity(ViewPrimaryBuyerDetailsActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup(), true);
    assertTrue(texts.toString(), texts.contains("Mr. John Smith"));
    assertTrue(texts.toString(), texts.contains("P1234567"));
  }
}

/*
 * Drives the buyer-details viewing screens under Robolectric against a running backend, with every
 * screen built from the intent the previous one started. The shared login helper signs in as the
 * agency owner and returns the login activity, whose queued intent leads on to the next screen.
 * One test starts the primary buyer screen directly from its four ids and reads its visible texts.
 * The other walks from a main-screen booking row, through the primary buyer screen and a joint
 * buyer's row, to the document viewer. Each started intent is read once with
 * getNextStartedActivity, so these reads must follow the clicks in order.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionScreensTest;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The agency owner opens submitted buyer details and sees what the backend holds: buyer, joint buyer, documents. */
@RunWith(RobolectricTestRunner.class)
public class ViewBuyerDetailsScreenTest {
  /** The login screen after the agency owner logged in on it; it has started the main screen. */
  private static LoginActivity ownerLogin() throws Exception {
    // The backend has to be up before the login click, because the click sends the request
    // straight away.
    Backend.start();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) login.findViewById(R.id.edit_text_username)).setText("owner@example.com");
    ((EditText) login.findViewById(R.id.edit_text_password)).setText("Owner#2024");
    login.findViewById(R.id.button_login).performClick();
    // Polls until the login screen has started another activity: at most 40 rounds, each sleeping
    // 50 ms for the network thread and then running 100 ms of main-looper time. If nothing starts,
    // the loop simply ends and the caller's assertion or intent lookup fails.
    for (int i = 0; i < 40 && Shadows.shadowOf(login).peekNextStartedActivity() == null; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
    // The caller gets the login activity, not the main screen, so it can take the queued intent
    // itself.
    return login;
  }

  @Test
  public void submittedBuyerIsShown() throws Exception {
    LoginActivity login = ownerLogin();
    // Reading the intent here takes it off the queue, so the next read on this shadow returns the
    // one that start() queues below.
    assertNotNull(Shadows.shadowOf(login).getNextStartedActivity());  // logged in

    // as the bookings list starts it for a row whose buyer details are "Submitted"
    ViewPrimaryBuyerDetailsActivity.Companion.start(login, "a0B000000001", "a0S000000001", "a0I000000003", "a0X000000001");
    // The true argument closes the screen once its texts are read.
    List<String> texts = CommissionScreensTest.shownTexts(
        Robolectric.buildActivity(ViewPrimaryBuyerDetailsActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup(), true);
    assertTrue(texts.toString(), texts.contains("Mr. John Smith"));
    assertTrue(texts.toString(), texts.contains("P1234567"));
  }

  @Test
  public void jointBuyerAndDocumentAreShown() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(ownerLogin()).getNextStartedActivity()).setup().get();
    // Lets the main screen's requests finish before its booking rows are searched.
    AppScreens.settle();
    AppScreens.bookingRow(main, "SR-10065").findViewById(R.id.bt_add_joint_buyer).performClick();
    ViewPrimaryBuyerDetailsActivity primary = Robolectric.buildActivity(ViewPrimaryBuyerDetailsActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    AppScreens.settle();
    // Picks the joint buyers list row whose name view holds the given text, and clicks its own
    // view button.
    AppScreens.rowWith(primary.findViewById(R.id.rv_joint_buyers), R.id.tv_title_name, "Jun Kim").findViewById(R.id.bt_view_joint_buyer).performClick();

    ActivityController<ViewJointBuyerDetailsActivity> joint = Robolectric.buildActivity(ViewJointBuyerDetailsActivity.class,
        Shadows.shadowOf(primary).getNextStartedActivity()).setup();
    // The screen is left open because its document row is clicked next.
    List<String> texts = CommissionScreensTest.shownTexts(joint, false);
    assertTrue(texts.toString(), texts.containsAll(List.of("Joint buyer 1", "Mr. Jun Kim", "jun.kim@example.net", "K1122334", "jun-kim-passport.png")));

    // Clicking the document row starts the document viewer that is built below.
    AppScreens.rowWith(joint.get().findViewById(R.id.rv_documents), R.id.tv_token_file_name, "jun-kim-passport.png").performClick();
    ViewDocumentActivity document = Robolectric.buildActivity(ViewDocumentActivity.class, Shadows.shadowOf(joint.get()).getNextStartedActivity())
        .setup().get();
    AppScreens.settle();
    ImageView image = document.findViewById(R.id.view_image);
    assertEquals(96, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());  // the file the backend serves for it
  }
}

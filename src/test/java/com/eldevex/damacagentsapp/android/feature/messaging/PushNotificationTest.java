/*
 * Each test logs in first, then hands the messaging service a push or a token directly, as the
 * messaging library would. The first test follows a shown notification through its tap: the saved
 * broadcast intent is passed by hand to the receiver, which must start the main screen. The second
 * delivers on a worker thread while the test keeps running the main looper. The third reads the
 * backend's request log for the token call.
 */
package com.eldevex.damacagentsapp.android.feature.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A buyer-confirmation push is shown, and tapping it opens the main screen on the Bookings tab; a new device token is registered. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
  @Test
  public void buyerConfirmationPushOpensBookings() throws Exception {
    // The push is handled only after a login, so the service sees a logged-in agent.
    LoginFlowTest.logIn("Agent#2024");
    Application app = RuntimeEnvironment.getApplication();
    Bundle push = new Bundle();
    push.putString("from", "/topics/all");
    push.putString("type", "SR_BUYER_CONFIRMATION");
    push.putString("title", "Buyer details needed");
    push.putString("body", "SR-10057 waits for the buyer's details");
    // The bundle is wrapped in a RemoteMessage, and onMessageReceived is called on the test
    // thread.
    Robolectric.setupService(DamacFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // Exactly one notification must be shown; a second one for the same push would fail here.
    assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
    Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
    assertEquals("Buyer details needed", shown.extras.getString(Notification.EXTRA_TITLE));

    Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();  // the broadcast the tap sends
    // The receiver is invoked directly with the saved intent, standing in for the system
    // delivering the tap.
    new NotificationReceiver().onReceive(app, tap);
    Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    // The fallback 1 differs from the expected 4, so an intent without SELECTED_TAB fails rather
    // than passing by default.
    assertEquals(4, opened.getIntExtra("SELECTED_TAB", 1));
    assertTrue(opened.getBooleanExtra("EXTRA_FROM_NOTIFICATION", false));
  }

  @Test
  public void aPushWhoseImageCannotBeLoadedIsShownWithItsText() throws Exception {
    LoginFlowTest.logIn("Agent#2024");
    Bundle push = new Bundle();
    push.putString("from", "/topics/all");
    push.putString("type", "SR_BUYER_CONFIRMATION");
    push.putString("title", "Buyer details needed");
    push.putString("body", "SR-10057 waits for the buyer's details");
    // The image address points at the test server's own base, returned by Backend.start(), so the
    // fetch really happens and fails.
    push.putString("imageUrl", Backend.start() + "/images/offer-banner.png");  // no such image on the server
    DamacFirebaseMessagingService service = Robolectric.setupService(DamacFirebaseMessagingService.class);
    Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(push)));  // FCM delivers off the main thread
    delivery.start();
    // The test waits at most 400 passes of 50 ms, about 20 seconds. It runs the main looper on
    // each pass, so work the service posts there can finish while the delivery thread waits on it.
    for (int i = 0; i < 400 && delivery.isAlive(); i++) {
      ShadowLooper.idleMainLooper();
      delivery.join(50);
    }

    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // Despite the failed image, one notification with the push's title is still shown.
    assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
    assertEquals("Buyer details needed", Shadows.shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
  }

  @Test
  public void newTokenWhileLoggedInReachesTheBackend() throws Exception {
    LoginFlowTest.logIn("Agent#2024");
    // The token arrives while logged in, so the app must send it at once.
    Robolectric.setupService(DamacFirebaseMessagingService.class).onNewToken("token-j40");
    AppScreens.settle();
    // The log is in access-log form: the request line in quotes, then the status. The check needs
    // both the userId and token parameters and a 200 answer.
    String log = new String(Files.readAllBytes(Paths.get("target/backend.log")), StandardCharsets.UTF_8);
    assertTrue(log.contains("/updateDeviceToken?userId=005A00000001&deviceTokenId=token-j40 HTTP/1.1\" 200"));
  }
}

package com.eldevex.damacagentsapp.android;

import android.content.Intent;
import app.notification.EncryptionHelper;
import app.notification.PreferenceHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen as the app reaches it (after a login, or as a guest). Opening it also fetches the OAuth token the
 * inventory APIs need, as on the phone, so screens started from it afterwards can load.
 */
public final class AppScreens {
  private static MainActivity earlier;

  public static MainActivity loggedInMain() throws Exception {
    leaveEarlier();
    PreferenceHelper.INSTANCE.setPromotionSeenDate("");  // offers first, as after any fresh login
    MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginFlowTest.logIn("Agent#2024")).setup().get();
    settle();
    return earlier = main;
  }

  public static MainActivity guestMain() throws Exception {
    leaveEarlier();
    Backend.start();
    EncryptionHelper.INSTANCE.clearStoredValues();  // what "Skip" on the login screen does
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    settle();
    return earlier = main;
  }

  /** The main screen of an earlier test stays alive; its fragments leave the shared EventBus, so they post no counts into this test. */
  private static void leaveEarlier() {
    if (earlier != null) unregister(earlier.getSupportFragmentManager());
    earlier = null;
  }

  private static void unregister(FragmentManager fragments) {
    for (Fragment fragment : fragments.getFragments()) {
      if (EventBus.getDefault().isRegistered(fragment)) EventBus.getDefault().unregister(fragment);
      unregister(fragment.getChildFragmentManager());
    }
  }

  /** The row at position of a list, laid out first if the list has not been laid out yet. */
  public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
    if (list.findViewHolderForAdapterPosition(position) == null) {
      list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
          android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
    }
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The row of a list whose text view textId reads text. */
  public static android.view.View rowWith(androidx.recyclerview.widget.RecyclerView list, int textId, String text) {
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      android.widget.TextView t = row(list, i).findViewById(textId);
      if (t != null && text.contentEquals(t.getText())) return row(list, i);
    }
    throw new AssertionError("no row reads " + text);
  }

  /** The main screen's Bookings tab, opened, and its row of the booking srNumber. */
  public static android.view.View bookingRow(MainActivity main, String srNumber) throws Exception {
    main.findViewById(R.id.layout_bookins).performClick();
    settle();
    return rowWith(main.findViewById(R.id.rv_bookings), R.id.tv_sr_number, srNumber);
  }

  /** Picks value in the open drop-down dialog tagged tag (the buyer and lead forms' lists). */
  public static void choose(androidx.fragment.app.FragmentActivity screen, String tag, String value) throws Exception {
    settle();
    androidx.fragment.app.Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag(tag);
    rowWith(dialog.getView().findViewById(R.id.recycler_view), R.id.text_value, value).performClick();
    settle();
  }

  /** In the open upload dialog, "Files", then the file as the phone's picker returns it (read and write storage granted). */
  public static void pickFile(androidx.fragment.app.FragmentActivity screen, java.io.File file) throws Exception {
    pickFile(screen, android.net.Uri.fromFile(file));
  }

  /** The same with the address the picker answers with (a document provider's content address). */
  public static void pickFile(androidx.fragment.app.FragmentActivity screen, android.net.Uri picked) throws Exception {
    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    settle();
    androidx.fragment.app.Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("PickerFragment");
    dialog.getView().findViewById(R.id.files_button).performClick();
    settle();
    org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(screen);
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
        new Intent().setData(picked));
    settle();
  }

  /**
   * The screen turned: re-created through its saved state, as a rotation does it (Activity.recreate, which Robolectric
   * hands to the screen's ActivityController); the new screen.
   */
  @SuppressWarnings("unchecked")
  public static <T extends android.app.Activity> T rotate(T screen) throws Exception {
    android.app.Activity[] made = {null};
    android.app.Application.ActivityLifecycleCallbacks watch = new android.app.Application.ActivityLifecycleCallbacks() {
      @Override public void onActivityCreated(android.app.Activity created, android.os.Bundle state) {
        if (created.getClass() == screen.getClass()) made[0] = created;
      }
      @Override public void onActivityStarted(android.app.Activity activity) {}
      @Override public void onActivityResumed(android.app.Activity activity) {}
      @Override public void onActivityPaused(android.app.Activity activity) {}
      @Override public void onActivityStopped(android.app.Activity activity) {}
      @Override public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {}
      @Override public void onActivityDestroyed(android.app.Activity activity) {}
    };
    screen.getApplication().registerActivityLifecycleCallbacks(watch);
    try {
      screen.recreate();
      ShadowLooper.idleMainLooper();
    } finally {  // a screen that could not be made again is no main screen for the next test to leave
      screen.getApplication().unregisterActivityLifecycleCallbacks(watch);
      if (screen == earlier) earlier = (MainActivity) made[0];
    }
    settle();
    return (T) made[0];
  }

  /** Lets the backend calls answer and the main looper deliver their results. */
  public static void settle() throws Exception {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
  }

  /** FileProvider keeps the roots it read first for the whole JVM; each Robolectric test has a data folder of its own. */
  public static void forgetFileProviderRoots() throws Exception {
    java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((java.util.Map<?, ?>) cache.get(null)).clear();
  }
}

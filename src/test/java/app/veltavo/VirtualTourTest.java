/*
 * Drives the tour flow under Robolectric against the shared backend replacement: the splash runs
 * its whole lifecycle, a logged-in main screen opens the Tours tab, a country event is posted on
 * the default EventBus, and tapping a tour row starts the details screen. The test then builds
 * that screen from the captured intent and checks two things: the address its WebView loaded, and
 * that the backend really serves that address as HTML. The settle calls between steps let backend
 * answers reach the main looper before the next view lookup.
 */
package app.veltavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.veltavo.events.ListVeltaVo;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.eldevex.damacagentsapp.android.feature.splash.SplashActivity;
import com.eldevex.damacagentsapp.android.feature.veltavo.VeltaVoDetailsWebViewActivity;
import java.net.HttpURLConnection;
import java.net.URL;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start takes the tours from remote config (splash: RemoteConfigFetcher, VeltaVoCache); on the Tours tab a
 * country lists its tours, and a tour opens its page, which the tour screen loads from the running backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualTourTest {
  @Test
  public void countryListsItsToursAndATourLoadsItsPageFromTheBackend() throws Exception {
    // The returned base address is the prefix the loaded page address is later compared with.
    String backend = Backend.start();
    // The splash is built and torn down only for what it leaves behind; nothing on the splash
    // itself is checked.
    Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.vtImageButton).performClick();
    AppScreens.settle();
    // Posting the event directly skips tapping a country in the picker; the settle that follows
    // lets the list fill.
    EventBus.getDefault().post(new ListVeltaVo("ARE"));  // what VeltaVoCountrySelectListener posts for a tapped country
    AppScreens.settle();
    // rowWith walks every adapter position, laying the list out if needed, and throws an
    // AssertionError if no row's property name reads "Marina Heights".
    AppScreens.rowWith(main.findViewById(R.id.rv_virtual_tour), R.id.tv_property_name, "Marina Heights").performClick();
    // The tap can queue more than one started activity, so the queue is drained until the details
    // screen's intent appears; it ends as null if none was started.
    Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
    while (opened != null && !VeltaVoDetailsWebViewActivity.class.getName().equals(opened.getComponent().getClassName())) {
      opened = Shadows.shadowOf(main).getNextStartedActivity();
    }

    // The screen is built from the captured intent so it receives the same extras the tap put
    // there.
    VeltaVoDetailsWebViewActivity tour = Robolectric.buildActivity(VeltaVoDetailsWebViewActivity.class, opened).setup().get();
    // The shadow WebView records the last address handed to it rather than fetching it.
    String page = Shadows.shadowOf((WebView) tour.findViewById(R.id.wv_virtual_tour)).getLastLoadedUrl();
    assertEquals(backend + "/files/tour-marina-heights.html", page);
    // A direct HTTP request checks that the backend serves the page: status 200 and an HTML
    // content type, with the address or content type as the failure message.
    HttpURLConnection served = (HttpURLConnection) new URL(page).openConnection();
    assertEquals(page, 200, served.getResponseCode());
    assertTrue(served.getContentType(), served.getContentType().startsWith("text/html"));
  }
}

package app.veltavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.veltavo.cache.VeltaVoCache;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.veltavo.events.ListVeltaVo;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionScreensTest;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.eldevex.damacagentsapp.android.feature.veltavo.VeltaVoDetailsWebViewActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** J23: choosing a country of the virtual tour map lists its tours; a tour opens its page, which the tour screen loads. */
@RunWith(RobolectricTestRunner.class)
public class VirtualTourTest {
  @Test
  public void countryListsItsToursAndATourOpens() throws Exception {
    VeltaVoCache.INSTANCE.loadVeltaVo(FirebaseRemoteConfig.getInstance().getString("vt_info_json"));  // as the splash does
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, LoginFlowTest.logIn("Agent#2024")).setup();
    CommissionScreensTest.shownTexts(main, false);
    EventBus.getDefault().post(new ListVeltaVo("ARE"));  // what VeltaVoCountrySelectListener posts for a tapped country
    List<String> texts = CommissionScreensTest.shownTexts(main, false);
    assertTrue(texts.toString(), texts.contains("Marina Heights"));

    RecyclerView tours = main.get().findViewById(R.id.rv_virtual_tour);
    tours.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent opened = Shadows.shadowOf(main.get()).getNextStartedActivity();
    while (opened != null && !VeltaVoDetailsWebViewActivity.class.getName().equals(opened.getComponent().getClassName())) {
      opened = Shadows.shadowOf(main.get()).getNextStartedActivity();  // past a login screen a stale session may open
    }
    main.pause().stop().destroy();
    assertEquals("Marina Heights", opened.getStringExtra("project_name"));

    VeltaVoDetailsWebViewActivity tour = Robolectric.buildActivity(VeltaVoDetailsWebViewActivity.class, opened).setup().get();
    String page = Shadows.shadowOf((WebView) tour.findViewById(R.id.wv_virtual_tour)).getLastLoadedUrl();
    assertEquals(opened.getStringExtra("virtual_tour_url"), page);
    // The page is the backend replacement's: at the running one's address, it serves it.
    HttpURLConnection served = (HttpURLConnection) new URL(System.getProperty("backend.url") + URI.create(page).getPath()).openConnection();
    assertEquals(page, 200, served.getResponseCode());
    assertTrue(served.getContentType(), served.getContentType().startsWith("text/html"));
  }
}

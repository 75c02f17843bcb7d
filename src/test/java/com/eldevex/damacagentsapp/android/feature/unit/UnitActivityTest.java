/*
 * Opens UnitActivity through its companion createIntent and checks the unit details and where the
 * buttons lead. Started screens are read from Robolectric's recorded intents. bookNow picks the
 * screen-level Book button from the pager's siblings, because the details tab has a view with the
 * same id. The tests also check that a favourite tap, which reloads the details, starts no second
 * booking after Book now; that share loads the project summary page under the backend.url
 * property; and that the maps button, with nothing to resolve it, leaves the screen up.
 */
package com.eldevex.damacagentsapp.android.feature.unit;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.feature.projectinfo.ProjectInfoSummaryActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The unit screen of a logged-in agent, opened as the unit list opens it: details and booking (once a tap, also when
 * the details load again), project summary.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {
  private static UnitActivity unitScreen() throws Exception {
    // loggedInMain serves here only as the context that createIntent takes.
    Intent intent = UnitActivity.Companion.createIntent(AppScreens.loggedInMain(), "a0U000000001");
    UnitActivity unit = Robolectric.buildActivity(UnitActivity.class, intent).setup().get();
    settle();
    return unit;
  }

  @Test
  public void detailsAreShownAndBookOpensBooking() throws Exception {
    UnitActivity unit = unitScreen();
    assertEquals("PC/3/304", ((TextView) unit.findViewById(R.id.unitNameTitle)).getText().toString());
    assertEquals("Palm Crest", ((TextView) unit.findViewById(R.id.propertyNameDesc)).getText().toString());
    // The price is compared as the screen formats it, with a thousands separator.
    assertEquals("890,000", ((TextView) unit.findViewById(R.id.totalPriceValue)).getText().toString());
    unit.findViewById(R.id.unitBookButton).performClick();
    settle();
    Intent next = Shadows.shadowOf(unit).getNextStartedActivity();
    assertEquals(BookingActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("a0U000000001", next.getStringExtra("EXTRA_SELECTED_UNIT_ID"));
  }

  /** The screen's own "Book now" button under the tabs (the details tab has a Book button of its own). */
  private static View bookNow(UnitActivity unit) {
    // findViewById returns the first match in the tree, which could be the details tab's button,
    // so only the pager's direct siblings are searched.
    ViewGroup bottom = (ViewGroup) unit.findViewById(R.id.unitViewPager).getParent();
    for (int i = 0; i < bottom.getChildCount(); i++) {
      if (bottom.getChildAt(i).getId() == R.id.unitBookButton) return bottom.getChildAt(i);
    }
    throw new AssertionError("no Book now button");
  }

  @Test
  public void favoriteAfterBookNowOpensNoSecondBooking() throws Exception {
    UnitActivity unit = unitScreen();
    bookNow(unit).performClick();
    settle();
    // Consumes the booking intent so the null check below sees only what the favourite tap starts.
    assertEquals(BookingActivity.class.getName(), Shadows.shadowOf(unit).getNextStartedActivity().getComponent().getClassName());
    unit.findViewById(R.id.headerLargeFavoriteIbtn).performClick();  // saved: the details load again
    settle();
    // Null means reloading the details after saving did not repeat the earlier Book now tap.
    assertNull(Shadows.shadowOf(unit).getNextStartedActivity());
  }

  @Test
  public void shareOpensProjectSummary() throws Exception {
    UnitActivity unit = unitScreen();
    unit.findViewById(R.id.headerLargeShareIbtn).performClick();
    Intent next = Shadows.shadowOf(unit).getNextStartedActivity();
    assertEquals(ProjectInfoSummaryActivity.class.getName(), next.getComponent().getClassName());
    ProjectInfoSummaryActivity summary = Robolectric.buildActivity(ProjectInfoSummaryActivity.class, next).setup().get();
    String shown = Shadows.shadowOf((WebView) summary.findViewById(R.id.projectInfoSummaryWebView)).getLastLoadedUrl();
    // The expected URL is built from the backend.url system property, so the test JVM must have it
    // set.
    assertEquals(System.getProperty("backend.url") + "/files/project-a0P000000001.html", shown);
  }

  @Test
  public void openInMapsWithoutAMapsAppKeepsTheScreen() throws Exception {
    UnitActivity unit = unitScreen();
    // With checkActivities on, Robolectric throws when an intent no registered activity resolves
    // is started, so this passes only if the screen handles that case.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);  // no app on the phone opens geo: links
    ViewPager tabs = unit.findViewById(R.id.unitViewPager);
    // The last page is the Location tab, which holds the maps button.
    tabs.setCurrentItem(tabs.getAdapter().getCount() - 1);  // Location
    settle();
    unit.findViewById(R.id.openMapsButton).performClick();
    assertEquals("PC/3/304", ((TextView) unit.findViewById(R.id.unitNameTitle)).getText().toString());
  }
}

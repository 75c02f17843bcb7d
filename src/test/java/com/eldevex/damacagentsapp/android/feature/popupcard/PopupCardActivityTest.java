/*
 * Opens the unit preview card as a unit card would, then builds it from the intent left on the
 * main screen. The first test checks the unit's name and download list, and that "next" opens the
 * unit screen for the same id. The second checks that the tab strip has three tabs, the third
 * being the plot plan.
 */
package com.eldevex.damacagentsapp.android.feature.popupcard;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The quick preview of a unit shows its name and downloads (sales offer, brochures); "next" opens the unit. */
@RunWith(RobolectricTestRunner.class)
public class PopupCardActivityTest {
  @Test
  public void previewShowsUnitAndDownloads() throws Exception {
    MainActivity main = AppScreens.guestMain();
    // The same unit id is passed here and expected back in the unit_id extra of the next screen.
    PopupCardActivity.launcher.start(main, "a0U000000001", false);  // as a unit card does
    PopupCardActivity card = Robolectric.buildActivity(PopupCardActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    settle();
    assertEquals("PC/3/304", ((TextView) card.findViewById(R.id.unitNameTextView)).getText().toString());
    // the sales offer, then Palm Crest's brochure and fact sheet
    RecyclerView downloads = card.findViewById(R.id.downloadablesRecyclerView);
    // Three rows: the unit's sales offer plus the project's two documents.
    assertEquals(3, downloads.getAdapter().getItemCount());
    TextView first = AppScreens.row(downloads, 0).findViewById(R.id.fileNameTextView);
    assertEquals("Sales offer", first.getText().toString());

    card.findViewById(R.id.nextImageButton).performClick();
    Intent next = Shadows.shadowOf(card).getNextStartedActivity();
    // The card must start the unit screen and hand it the same unit id it was opened with.
    assertEquals(UnitActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("a0U000000001", next.getStringExtra("unit_id"));
  }

  @Test
  public void aUnitWithAllThreePlansShowsThreePlanTabs() throws Exception {
    MainActivity main = AppScreens.guestMain();
    PopupCardActivity.launcher.start(main, "a0U000000001", false);
    PopupCardActivity card = Robolectric.buildActivity(PopupCardActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    settle();
    TabLayout tabs = card.findViewById(R.id.tabLayout);
    assertEquals(3, tabs.getTabCount());
    // The third tab, index 2, is compared with the app's own string resource, so the check holds
    // whatever text that resource has.
    assertEquals(card.getString(R.string.tab_plot_plan), tabs.getTabAt(2).getText().toString());
  }
}

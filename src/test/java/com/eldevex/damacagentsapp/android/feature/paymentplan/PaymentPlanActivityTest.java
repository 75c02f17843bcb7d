/*
 * Starts the payment plan screen the way the unit details screen does, with a unit id and an
 * amount. It builds the screen from the intent that start left on the main screen, then checks the
 * tab strip and the first plan's list after settling.
 */
package com.eldevex.damacagentsapp.android.feature.paymentplan;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.eldevex.damacagentsapp.android.R;
import com.flyco.tablayout.SlidingTabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The payment plans of a unit, one tab per plan of the backend, the first plan's instalments listed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPlanActivityTest {
  @Test
  public void unitPlansAreShownAsTabs() throws Exception {
    MainActivity main = AppScreens.guestMain();
    // The started intent is read back from the main screen in the next line, so start must launch
    // from main.
    PaymentPlanActivity.companion.start(main, "a0U000000001", 890000.0);  // as the unit details screen does
    Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
    PaymentPlanActivity screen = Robolectric.buildActivity(PaymentPlanActivity.class, intent).setup().get();
    settle();
    SlidingTabLayout tabs = screen.findViewById(R.id.paymentPlanTabLayout);
    assertEquals(2, tabs.getTabCount());
    // The tab titles are read from the children of the tab layout's first child, in tab order:
    // index 0 is the first plan, index 1 the second.
    assertEquals("60/40 Payment Plan", ((TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0)).getText().toString());
    assertEquals("Post-Handover Plan", ((TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(1)).getText().toString());
    // The list shows the instalments of the selected first tab, four of them.
    assertEquals(4, ((RecyclerView) screen.findViewById(R.id.paymentPlanRecyclerView)).getAdapter().getItemCount());
  }
}

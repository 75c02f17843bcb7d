/*
 * Drives the rewards flow in Robolectric. The main screen's FAB opens the rewards tabs, the test
 * finds the tab whose first row is the golf club offer, opens that offer's details screen from the
 * started intent, and opens the redeem dialog. Codes go in through enter, and refusal reads the
 * error only while the dialog is still showing. Only the reward's own code brings up the success
 * dialog, whose close button starts MainActivity with a tab extra.
 */
package com.eldevex.damacagentsapp.android.feature.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.rewards.tabs.RewardsTabFragment;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Main -> rewards (FAB) -> a reward -> redeem: a wrong code is refused, the reward's own code is redeemed, then Main tab 7. */
@RunWith(RobolectricTestRunner.class)
public class RedeemRewardTest {
  private static void enter(DialogFragment dialog, String code) throws Exception {
    ((EditText) dialog.requireView().findViewById(R.id.et_redeem_code)).setText(code);
    dialog.requireView().findViewById(R.id.bt_verify).performClick();
    // Lets the verify step and any dialog change finish before the caller reads the dialog or the
    // fragment manager.
    AppScreens.settle();
  }

  /** The message under the code field of the dialog, which must still be open. */
  private static String refusal(DialogFragment dialog) {
    // A refused code must leave the dialog open, so a wrongly closed dialog fails with this
    // message instead of an unrelated error.
    assertTrue("the redeem dialog closed", dialog.getDialog() != null && dialog.getDialog().isShowing());
    return ((TextView) dialog.requireView().findViewById(R.id.tv_redeem_code_error)).getText().toString();
  }

  @Test
  public void aWrongCodeIsRefusedAndTheRewardsCodeRedeemed() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.fab_main).performClick();
    AppScreens.settle();
    View golf = null;  // the golf club's offer, first on the Leisure tab
    // The rewards tabs are child fragments of the main screen's fragments, so both levels are
    // searched. Only row 0 of each tab is compared, and golf stays null, failing at performClick,
    // if no tab starts with the golf offer.
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      for (Fragment tab : f.getChildFragmentManager().getFragments()) {
        if (!(tab instanceof RewardsTabFragment)) continue;
        View row = AppScreens.row(tab.requireView().findViewById(R.id.rv_rewards), 0);
        if ("Desert Golf Club".equals(((TextView) row.findViewById(R.id.tv_rewards_title)).getText().toString())) golf = row;
      }
    }
    golf.performClick();
    // In Robolectric a click only records the started intent, so the details screen is built from
    // that intent by hand.
    RewardsDetailsActivity details = Robolectric.buildActivity(RewardsDetailsActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    details.findViewById(R.id.bt_redeem).performClick();
    AppScreens.settle();
    DialogFragment redeem = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("RedeemRewardDialogFragment");

    enter(redeem, "WRONG9");
    assertEquals("Invalid or expired redeem code", refusal(redeem));
    // A code that is valid for a different reward gets the same refusal, so the check is tied to
    // this offer and not just to known codes.
    enter(redeem, "STAY20");  // another reward's code
    assertEquals("Invalid or expired redeem code", refusal(redeem));

    enter(redeem, "GOLF2");
    DialogFragment success = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("RedeemRewardSuccessDialogFragment");
    assertNotNull(success);
    success.requireView().findViewById(R.id.iv_close).performClick();
    Intent next = Shadows.shadowOf(details).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // The default of 0 makes a missing extra fail the comparison with 7.
    assertEquals(7, next.getIntExtra("SELECTED_TAB", 0));
  }
}

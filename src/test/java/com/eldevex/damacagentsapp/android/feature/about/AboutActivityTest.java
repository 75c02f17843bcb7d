/*
 * Each test logs in through AppScreens.loggedInMain first, then builds an About screen with
 * aboutScreen(), acts on it and calls settle() before asserting. The currency tests rely on the
 * spinner listing the backend's currencies in sorted order, so an index always stands for the same
 * currency. The logout test reads which screen the agent was sent to and whether the encryption
 * key remains.
 */
package com.eldevex.damacagentsapp.android.feature.about;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.notification.EncryptionHelper;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The About screen (from the main screen's menu) of a logged-in agent: display currency, also for the open unit list, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
  /**
   * Each call builds a new activity, which is how chosenCurrencyIsKept tells a stored choice apart
   * from one the old spinner still shows.
   */
  private static AboutActivity aboutScreen() throws Exception {
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    settle();
    return about;
  }

  @Test
  public void chosenCurrencyIsKept() throws Exception {
    AppScreens.loggedInMain();
    Spinner currencies = aboutScreen().findViewById(R.id.currencySpinner);
    assertEquals(5, currencies.getAdapter().getCount());  // AED and the backend's 4 rates from AED
    assertEquals("AED", currencies.getSelectedItem());
    currencies.setSelection(4);  // sorted: AED, EUR, GBP, SAR, USD
    settle();
    assertEquals("USD", ((Spinner) aboutScreen().findViewById(R.id.currencySpinner)).getSelectedItem());
  }

  @Test
  public void newCurrencyConvertsTheOpenUnitList() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    // The unit list is opened on the main screen first, so the currency change made in About must
    // reach a list that is already showing.
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    ((Spinner) aboutScreen().findViewById(R.id.currencySpinner)).setSelection(2);  // GBP
    settle();
    RecyclerView units = main.findViewById(R.id.unitList);
    assertEquals(5, units.getAdapter().getItemCount());  // the list reloaded in place, not appended to
    View unit = AppScreens.row(units, 0);  // PC/3/304, AED 890,000
    assertEquals("GBP 191,172", ((TextView) unit.findViewById(R.id.currencyField)).getText() + " "
        + ((TextView) unit.findViewById(R.id.priceAmount)).getText());
  }

  @Test
  public void logoutReturnsToLogin() throws Exception {
    AppScreens.loggedInMain();
    AboutActivity about = aboutScreen();
    about.findViewById(R.id.logoutTextView).performClick();
    settle();
    Intent next = Shadows.shadowOf(about).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    // Logging out must also drop the key held by EncryptionHelper, not only leave the screen.
    assertFalse(EncryptionHelper.INSTANCE.hasKey());
  }
}

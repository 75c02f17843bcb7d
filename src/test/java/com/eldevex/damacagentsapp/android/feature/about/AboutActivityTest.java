package com.eldevex.damacagentsapp.android.feature.about;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.Spinner;
import app.notification.EncryptionHelper;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The About screen (from the main screen's menu) of a logged-in agent: display currency (J27) and logging out (J8). */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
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
  public void logoutReturnsToLogin() throws Exception {
    AppScreens.loggedInMain();
    AboutActivity about = aboutScreen();
    about.findViewById(R.id.logoutTextView).performClick();
    settle();
    Intent next = Shadows.shadowOf(about).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertFalse(EncryptionHelper.INSTANCE.hasKey());
  }
}

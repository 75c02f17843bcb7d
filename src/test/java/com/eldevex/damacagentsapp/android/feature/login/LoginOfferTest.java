/*
 * Builds the login screen against the backend replacement, reads the first carousel row and taps
 * its card. The started intent then builds the web page screen, whose web view must have loaded
 * the offer's address.
 */
package com.eldevex.damacagentsapp.android.feature.login;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A tap on an offer of the login screen's carousel opens that offer's page. */
@RunWith(RobolectricTestRunner.class)
public class LoginOfferTest {
  @Test
  public void carouselOfferOpensItsPage() throws Exception {
    Backend.start();
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The carousel is filled from the backend, so its rows exist only after this wait.
    AppScreens.settle();
    View offer = AppScreens.row(login.findViewById(R.id.recycler_view), 0);
    assertEquals("New launch: Palm Crest", ((TextView) offer.findViewById(R.id.text_title)).getText().toString());
    // The tap goes to the card view inside the row, not to the row itself.
    offer.findViewById(R.id.cardView).performClick();
    // The intent the login screen started is fed back to Robolectric so the page screen is built
    // as it would be opened.
    WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
        Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
    assertEquals("https://www.estate-portal.example/en/offers/palm-crest",
        Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
  }
}

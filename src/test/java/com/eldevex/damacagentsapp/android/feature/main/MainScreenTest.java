/*
 * Each test starts from a fresh logged-in main screen and checks what the backend's data puts on
 * it. The last test also switches tabs and settles after each click, so a list built twice can be
 * told from one built once.
 */
package com.eldevex.damacagentsapp.android.feature.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen after a login: the special offers with their terms and, on the Units tab, the unit listing (also after a visit to another tab), from the backend's seed. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
  @Test
  public void offersAreShownAfterLogin() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    assertEquals("Spring Launch Offer", ((TextView) main.findViewById(R.id.titleTextView)).getText().toString());
  }

  @Test
  public void offerTermsAreListed() throws Exception {
    RecyclerView terms = AppScreens.loggedInMain().findViewById(R.id.rulesRecyclerView);
    // The expected date is computed at run time, 40 days after today, in LocalDate's
    // year-month-day form, so it matches on any day the suite runs.
    assertEquals("Expires on " + java.time.LocalDate.now().plusDays(40), text(AppScreens.row(terms, 0)));
    assertEquals("Valid for bookings made during the offer period only.", text(AppScreens.row(terms, 1)));
  }

  /**
   * Reads the term text of one row of the terms list.
   */
  private static String text(android.view.View row) {
    return ((TextView) row.findViewById(R.id.promotionItem)).getText().toString();
  }

  @Test
  public void unitsTabListsTheUnits() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.unitsImageButton).performClick();
    AppScreens.settle();
    // The label and the adapter must agree. Five units give "5 items found" and five rows.
    assertEquals("5 items found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
    assertEquals(5, ((RecyclerView) main.findViewById(R.id.unitList)).getAdapter().getItemCount());

    // Leaving for Offers and coming back reloads the listing. A count of 10 here would mean the
    // reload appended to the old rows instead of replacing them.
    main.findViewById(R.id.offersImageButton).performClick();
    AppScreens.settle();
    main.findViewById(R.id.unitsImageButton).performClick();
    AppScreens.settle();
    assertEquals(5, ((RecyclerView) main.findViewById(R.id.unitList)).getAdapter().getItemCount());
  }
}

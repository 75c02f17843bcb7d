/*
 * Drives MainActivity under Robolectric as a logged-in agent through AppScreens, opens the
 * Bookings tab and reads the booking list's rows. One test checks the header totals and that the
 * search narrows the rows. The other clears the session token, refreshes the fragment and expects
 * LoginActivity to start, with no dialog showing a message.
 */
package app.booking2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import app.notification.PreferenceHelper;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The Bookings tab shows the agent's totals over her bookings, and its search narrows them; an ended session leaves it for the login. */
@RunWith(RobolectricTestRunner.class)
public class BookingListTest {
  private static String text(android.view.View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  /** Each booking row of the list as "SR number, buyer, unit". */
  private static List<String> rows(RecyclerView list) throws Exception {
    // Settles pending work first, so the rows reflect the latest data and filtering.
    AppScreens.settle();
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      android.view.View row = AppScreens.row(list, i);
      // Only booking rows have an SR number view; the header row at position 0 has none and is
      // skipped.
      if (row.findViewById(R.id.tv_sr_number) != null) {
        rows.add(text(row, R.id.tv_sr_number) + ", " + text(row, R.id.tv_buyer_name) + ", " + text(row, R.id.tv_unit_name));
      }
    }
    return rows;
  }

  private static MainActivity bookingsTab() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    // The bottom navigation item of the Bookings tab; settle lets the fragment load its list.
    main.findViewById(R.id.layout_bookins).performClick();
    AppScreens.settle();
    return main;
  }

  @Test
  public void herTotalsAndBookingsAreListedAndTheSearchNarrowsThem() throws Exception {
    MainActivity main = bookingsTab();
    RecyclerView list = main.findViewById(R.id.rv_bookings);
    assertEquals(List.of("SR-10057, Mei Tanaka, PC/11/1102", "SR-10063, Adam Fischer, PC/3/304",
        "SR-10064, Ravi Menon, CH/8/807", "SR-10065, Hana Kim, PC/PH/01"), rows(list));
    android.view.View header = AppScreens.row(list, 0);  // her 4 units: 8,150,000 booked, 244,500 commission, 904,000 collected
    // Totals are abbreviated and trailing zeros dropped: 8,150,000 shows as 8.15M, 244,500 as
    // 244.5k and 904,000 as 904k.
    assertEquals("AED 8.15M", text(header, R.id.tv_total_booking));
    assertEquals("AED 244.5k", text(header, R.id.tv_total_commission));
    assertEquals("AED 904k", text(header, R.id.tv_total_collection));

    SearchView search = main.findViewById(R.id.searchView);
    // The SearchView is expanded first; setQuery with submit false only changes the text, so the
    // list must filter on text change, not on submission.
    search.setIconified(false);
    search.setQuery("tanaka", false);
    // The lower-case query matches a capitalised buyer name, so the search ignores case.
    assertEquals(List.of("SR-10057, Mei Tanaka, PC/11/1102"), rows(list));
  }

  @Test
  public void anEndedSessionOpensTheLoginWithoutAnErrorMessage() throws Exception {
    MainActivity main = bookingsTab();
    PreferenceHelper.INSTANCE.setToken("");  // the backend no longer knows the session
    ((BookingListFragment) main.getSupportFragmentManager().findFragmentById(R.id.containerFrameLayout)).refresh();
    AppScreens.settle();
    assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // Every shown dialog must have empty message text; a dialog with no message view at all also
    // passes.
    for (Dialog shown : ShadowDialog.getShownDialogs()) {
      TextView message = shown.findViewById(android.R.id.message);
      assertTrue(message == null || message.getText().length() == 0);
    }
  }
}

/*
 * Exercises the Sessions tab with helpers that mirror user taps. course finds the named course row
 * and opens its details, next builds whichever screen the last tap started, and seats reads the
 * seat message on the details list. One test ticks the last date in the date sheet, reopens the
 * sheet and checks that the listed dates and the tick survive AppScreens.rotate. The other books
 * two attendees, checking first that add-attendee refuses an empty last name, then the
 * confirmation text, and that the seat count afterwards reads 0.
 */
package com.eldevex.damacagentsapp.android.feature.session;

import static com.eldevex.damacagentsapp.android.AppScreens.row;
import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** From the Sessions tab, a course's only session (2 seats) booked for two attendees on the booking form. */
@RunWith(RobolectricTestRunner.class)
public class BookSessionTest {
  private static final String COURSE = "Booking Process and Compliance";

  /** The screen the activity opened last, started from its intent. */
  private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
    // Reading the recorded intent consumes it, so each started screen can be taken by next only
    // once.
    Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    settle();
    return activity;
  }

  /** The session details of the course, opened from the Sessions tab of the main screen. */
  private static SessionDetailsActivity course(MainActivity main) throws Exception {
    RecyclerView courses = main.findViewById(R.id.recycler_view);
    // The loop has no bound and ends only when a row's subject equals COURSE.
    for (int i = 0; ; i++) {
      View course = row(courses, i);
      if (COURSE.equals(((TextView) course.findViewById(R.id.text_subject)).getText().toString())) {
        course.performClick();
        return next(main, SessionDetailsActivity.class);
      }
    }
  }

  private static String seats(SessionDetailsActivity details) {
    // Row 1 of the details list holds the session's seat message, which the tests compare as a
    // bare count: "2" before booking and "0" after.
    return ((TextView) row(details.findViewById(R.id.recycler_view), 1).findViewById(R.id.text_slot_message)).getText().toString();
  }

  /** Typed as a user types: into the focused field. */
  private static void type(View attendee, int field, String text) {
    TextView view = attendee.findViewById(field);
    // Focus comes first, as in the javadoc's user order, so the text lands in a field that holds
    // focus.
    view.requestFocus();
    view.setText(text);
  }

  private static void fill(View attendee, String first, String last, String email) {
    type(attendee, R.id.et_first_name, first);
    type(attendee, R.id.et_last_name, last);
    type(attendee, R.id.et_email, email);
    // Every attendee gets the same phone number; only names and emails differ between rows.
    type(attendee, R.id.et_phone_number, "501234777");
  }

  /** The Sessions tab's date sheet, open again on a chosen date when the phone turns, is shown again with its dates and that one ticked. */
  @Test
  public void dateSheetIsBackAfterARotation() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.layout_sessions).performClick();
    settle();
    main.findViewById(R.id.text_select_date).performClick();
    settle();
    RecyclerView sheet = main.getSupportFragmentManager().findFragmentByTag("date_bottomsheet").requireView().findViewById(R.id.recycler_view);
    // Taking the last row makes a tick kept through rotation distinguishable from one on the first
    // row.
    row(sheet, sheet.getAdapter().getItemCount() - 1).performClick();  // the last date
    settle();
    main.findViewById(R.id.text_select_date).performClick();
    settle();
    List<String> dates = dates(main);
    // The message shows the whole list when the tick is not on the last date.
    assertTrue(dates.toString(), dates.get(dates.size() - 1).endsWith("*"));
    main = AppScreens.rotate(main);
    // Both lists are read from the sheet as shown: the same texts in the same order with the same
    // row ticked, now read from the recreated activity.
    assertEquals(dates, dates(main));
  }

  /** The dates the open date sheet lists, the ticked one marked with a "*". */
  private static List<String> dates(MainActivity main) {
    RecyclerView sheet = main.getSupportFragmentManager().findFragmentByTag("date_bottomsheet").requireView().findViewById(R.id.recycler_view);
    List<String> dates = new ArrayList<>();
    for (int i = 0; i < sheet.getAdapter().getItemCount(); i++) {
      View date = row(sheet, i);
      // Each entry is the row's date text, followed by "*" only when its tick image is shown.
      dates.add(((TextView) date.findViewById(R.id.text_sort_item)).getText() + (date.findViewById(R.id.image_tick).isShown() ? "*" : ""));
    }
    return dates;
  }

  @Test
  public void twoAttendeesAreBookedAndTakeTwoSeats() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.layout_sessions).performClick();
    settle();
    SessionDetailsActivity details = course(main);
    assertEquals("2", seats(details));
    details.findViewById(R.id.button_book).performClick();
    BookSessionActivity book = next(details, BookSessionActivity.class);

    RecyclerView attendees = book.findViewById(R.id.rv_book_sessions);
    // The last name is left empty, so add-attendee must refuse to add a row while the first one is
    // incomplete.
    fill(row(attendees, 0), "Omar", "", "omar.haddad@example.net");
    book.findViewById(R.id.button_add_attendee).performClick();
    assertEquals("Please enter last name",
        String.valueOf(((TextInputLayout) row(attendees, 0).findViewById(R.id.til_last_name)).getError()));
    // Still one row: the failed validation added none.
    assertEquals(1, attendees.getAdapter().getItemCount());

    type(row(attendees, 0), R.id.et_last_name, "Haddad");
    book.findViewById(R.id.button_add_attendee).performClick();
    assertEquals(2, attendees.getAdapter().getItemCount());
    fill(row(attendees, 1), "Lina", "Haddad", "lina.haddad@example.net");
    book.findViewById(R.id.button_submit).performClick();
    settle();
    BookSessionConfirmationActivity done = next(book, BookSessionConfirmationActivity.class);
    assertEquals("2 attendee(s) booked", ((TextView) done.findViewById(R.id.text_message)).getText().toString());

    done.findViewById(R.id.button_done).performClick();  // back to the main screen on its Sessions tab
    // Done starts MainActivity, from which course reopens the same details screen, now with both
    // seats taken.
    assertEquals("0", seats(course(next(done, MainActivity.class))));
  }
}

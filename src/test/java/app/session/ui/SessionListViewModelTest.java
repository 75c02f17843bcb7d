/*
 * Loads trainings from the backend through SessionListViewModel and checks how dates, subjects and
 * the "All" choice narrow them. The date list, the subject ids of a date and the trainings of a
 * subject and date are all read from the same loaded state.
 */
package app.session.ui;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.data.session.Training;
import com.eldevex.damacagentsapp.android.network.SessionApi;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The training list's date and subject filters: "All" first, then one date narrows trainings to that date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionListViewModelTest {
  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  @Test
  public void trainingsAreFilteredBySubjectAndDate() throws Exception {
    SessionListViewModel vm = new SessionListViewModel(
        new SessionService(LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication()).create(SessionApi.class)));
    // Before loadSessions there are no dates at all, not even the "All" entry.
    assertTrue(vm.getTrainingDates().isEmpty()); // nothing loaded: not even "All"
    vm.loadSessions();
    assertEquals(LoadState.LOADED, vm.getViewState().getValue());

    List<String> dates = vm.getTrainingDates();
    assertEquals("All", dates.get(0));
    // "All" plus at least two real dates, so the test can pick the first one.
    assertTrue(dates.size() > 2);
    String date = dates.get(1);
    // The subject comes from the chosen date, so that date is sure to hold a training of it.
    String subject = vm.getSubjectIdsByDate(date).get(0);
    List<Training> all = vm.getTrainings(subject, "All");
    List<Training> onDate = vm.getTrainings(subject, date);
    assertFalse(onDate.isEmpty());
    // Every training of the date is also one of the subject's trainings under "All".
    assertTrue(all.containsAll(onDate));
    for (Training t : all) assertEquals(subject, t.getSubjectId());
    for (Training t : onDate) assertEquals(date, t.getTrainingDate());
    // The match on "All" is case-sensitive: "all" is taken as a date, and no training has that
    // date.
    assertTrue(vm.getTrainings(subject, "all").isEmpty()); // only the exact "All" lifts the date filter
    // An unknown date gives null, not an empty list.
    assertNull(vm.getSubjectIdsByDate("1999-01-01"));
  }
}

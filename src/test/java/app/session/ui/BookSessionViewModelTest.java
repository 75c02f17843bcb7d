/*
 * Books an attendee on a training through BookSessionViewModel and checks the seat count through
 * SessionListViewModel. Both share one SessionService over the session Retrofit, so the reload
 * after booking reads the backend that took the booking.
 */
package app.session.ui;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.data.session.BookSession;
import com.eldevex.damacagentsapp.android.data.session.Training;
import com.eldevex.damacagentsapp.android.network.SessionApi;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Booking an attendee on a training takes one seat of it, as the reloaded training list shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BookSessionViewModelTest {
  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  /**
   * Reloads on each call, so the second call sees the backend's current seats; get() throws if no
   * SUB1 training has this id, failing the test.
   */
  private static Training training(SessionListViewModel list, String id) {
    list.loadSessions();
    assertEquals(LoadState.LOADED, list.getViewState().getValue());
    return list.getTrainings("SUB1", "All").stream().filter(t -> t.getRecorId().equals(id)).findFirst().get();
  }

  @Test
  public void bookingTakesASeat() throws Exception {
    SessionService service = new SessionService(LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication()).create(SessionApi.class));
    SessionListViewModel list = new SessionListViewModel(service);
    // The available slot arrives as text and is parsed to compare counts, for example 5 before
    // booking and 4 after.
    int seats = Integer.parseInt(training(list, "a0T000000001").getAvailableSlot());

    BookSessionViewModel vm = new BookSessionViewModel(service);
    // The reference code is the training's record id, the same one looked up in the list.
    vm.setReferenceCode("a0T000000001");
    // The view model already holds one attendee entry at index 0, which is filled in here.
    BookSession attendee = vm.getSessionList().get(0);
    attendee.setFirstName("Rana");
    attendee.setLastName("Aziz");
    attendee.setEmail("rana.aziz@example.net");
    attendee.setCountryCode("+971");
    attendee.setMobileNumber("501234000");
    vm.bookSession();
    // The view model's error message serves as the failure message, so a failed booking shows why.
    assertEquals(vm.getErrorMessage(), LoadState.LOADED, vm.getViewState().getValue());
    assertTrue(vm.getBookSessionResponse().getSuccess());
    assertEquals(seats - 1, Integer.parseInt(training(list, "a0T000000001").getAvailableSlot()));
  }
}

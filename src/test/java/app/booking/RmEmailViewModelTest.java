/*
 * Runs RmEmailViewModel against the session Retrofit from LoggedIn, with a BookingRepository built
 * on it. The status LiveData must be ERROR, with the server's message, for an unknown RM e-mail,
 * and LOADED for a known one.
 */
package app.booking;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import app.di.network.NetworkModule;
import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.network.BookingApi;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/** The booking form's RM e-mail check: only an answer with a user id passes; otherwise the server's reason is shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RmEmailViewModelTest {
  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  @Test
  public void unknownRmEmailIsRejectedWithTheServersReason() throws Exception {
    Retrofit session = LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication());
    RmEmailViewModel vm = new RmEmailViewModel(
        new BookingRepository(session.create(BookingApi.class), new NetworkModule().providePaymentApi(session)));

    vm.verifyRmEmail("nobody@example.com");
    // Runs the work queued on the main looper, so the status has been set before it is read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoadState.ERROR, vm.getStatus().getValue());
    assertEquals("No active relationship manager found with this email", vm.getErrorMessage());

    // The same view model is used again: the second check must move the status from ERROR to
    // LOADED, so an earlier failure doesn't stick.
    vm.verifyRmEmail("rm.nadia@example.com");
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(LoadState.LOADED, vm.getStatus().getValue());
  }
}

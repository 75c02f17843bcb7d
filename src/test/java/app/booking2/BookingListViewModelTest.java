package app.booking2;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.data.pastbooking.UnitModel;
import com.eldevex.damacagentsapp.android.network.PastBookingApi;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Past bookings: the search keeps rows whose buyer, unit or SR number holds the text, and closing it brings all back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BookingListViewModelTest {
  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  @Test
  public void searchNarrowsTheListAndAnExpiredSessionShowsNoMessage() throws Exception {
    BookingListViewModel vm = new BookingListViewModel(new BookingRepository(
        LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication()).create(PastBookingApi.class)));
    vm.loadBookings();
    assertEquals(LoadState.LOADED, vm.getViewState().getValue());
    List<UnitModel> all = new ArrayList<>(vm.getBookingListResponse().getValue().getUnitsList());
    String query = all.get(0).getBuyerName().substring(1, 4).toUpperCase();

    vm.setRefreshing(true);
    vm.filterBookings(query);
    List<UnitModel> found = vm.getBookingListResponse().getValue().getUnitsList();
    assertTrue(found.contains(all.get(0)));
    for (UnitModel u : found) {
      assertTrue((u.getBuyerName() + u.getUnitName() + u.getSrNumber()).toUpperCase().contains(query));
    }
    vm.filterBookings("no such booking");
    assertTrue(vm.getBookingListResponse().getValue().getUnitsList().isEmpty());
    vm.setRefreshing(false);
    assertEquals(all, vm.getBookingListResponse().getValue().getUnitsList());

    PreferenceHelper.INSTANCE.setToken("");
    vm.loadBookings();
    assertEquals(LoadState.ERROR, vm.getViewState().getValue());
    assertNull(vm.getErrorMessage().getValue());
  }
}

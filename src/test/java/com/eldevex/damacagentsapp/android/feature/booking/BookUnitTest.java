package com.eldevex.damacagentsapp.android.feature.booking;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.booking.BookingRepository;
import app.booking.BookingViewModel;
import app.ui.listener.LoadState;
import app.di.network.NetworkModule;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.network.BookingApi;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;

/**
 * J28, first step of booking a unit: the buyer's inquiry is created and a draft booking holds the unit with its promotions.
 * (The final submit is left out: it sells a seed unit, which would change the unit listings other tests of the JVM see.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BookUnitTest {
  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  @Test
  public void inquiryAndDraftAreCreatedForTheUnit() throws Exception {
    Retrofit session = LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication());
    BookingViewModel vm = new BookingViewModel(
        new BookingRepository(session.create(BookingApi.class), new NetworkModule().providePaymentApi(session)));
    vm.setSelectedUnitId("a0U000000004");  // SD/V/014, with the registration fee waiver
    vm.createInquiry("Mr.", "Karim", "Saleh", "karim.saleh@example.net", "K1234567", "01-Jan-2030",
        "United Arab Emirates: 00971", "509876543", "12-May-1985", "Emirati");
    assertEquals(vm.getInquiryError(), LoadState.LOADED, vm.getBookingState().getValue());
    assertTrue(vm.getInquiryResponse().getInquiryId().startsWith("a0I"));
    assertTrue(vm.getDraftResponse().getSrNumber().startsWith("SR-"));
    assertEquals("Registration Fee Waiver", vm.getDraftPromotionsList().get(0).getPromotionName());
  }
}

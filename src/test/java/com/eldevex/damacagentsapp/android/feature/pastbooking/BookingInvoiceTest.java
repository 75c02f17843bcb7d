package com.eldevex.damacagentsapp.android.feature.pastbooking;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.booking2.BookingRepository;
import app.booking2.BookingViewModel;
import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingDetailResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.UploadInvoiceRequest;
import com.eldevex.damacagentsapp.android.network.PastBookingApi;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J31: on a booking's details the agent uploads a tax invoice and submits it; the reloaded details list it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BookingInvoiceTest {
  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  @Test
  public void uploadedInvoiceIsListedOnTheBooking() throws Exception {
    BookingViewModel vm = new BookingViewModel(new BookingRepository(
        LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication()).create(PastBookingApi.class)));
    vm.loadBookingDetails("a0S000000002");
    assertEquals(LoadState.LOADED, vm.getViewState().getValue());
    BookingDetailResponseModel unit = vm.getBookingHistory().getValue().get(0);
    assertEquals("SR-10057", unit.getSrNumber());

    File invoice = File.createTempFile("tax-invoice", ".pdf");
    Files.write(invoice.toPath(), "%PDF-1.4 invoice".getBytes());
    // as BookingDetailsActivity does: the file goes up under the booking unit, then the invoice refers to it
    vm.uploadFile(invoice.getPath(), "application/pdf", invoice.getName(), unit.getBookingUnitId(), true);
    assertEquals(LoadState.LOADED, vm.getFileUploadState().getValue());
    vm.submitInvoice(new UploadInvoiceRequest(unit.getBookingUnitId(), 1250.5, "2026-12-01", "INV-77",
        vm.getPrimaryFileId(), vm.getSecondaryFileId()));
    assertEquals(vm.getErrorMessage().getValue(), LoadState.LOADED, vm.getInvoiceSubmitState().getValue());

    vm.loadBookingDetails("a0S000000002");
    assertTrue(vm.getBookingHistory().getValue().get(0).getInvoiceType().contains("Tax Invoice"));
  }
}

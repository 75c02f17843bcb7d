package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import app.booking.buyerdetails.BuyerDetailsStore;
import app.booking.upload.FileUploader;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewPrimaryBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** J32: the agent enters the buyer's passport on booking SR-10057 and saves a draft; the backend then holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddBuyerDetailsTest {
  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  @Test
  public void savedDraftIsKeptByTheBackend() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    FileUploader uploader = new FileUploader(LoggedIn.sessionRetrofit(ctx).create(BuyerConfirmationApi.class));
    BuyerDetailsStore.Companion.init(ctx);  // as the bookings list does before opening the screen
    AddBuyerDetailsViewModel vm = new AddBuyerDetailsViewModel(uploader);
    vm.setBookingId("a0B000000002");
    vm.setSrId("a0S000000002");
    vm.setInquiryId("a0I000000002");
    vm.setBookingUnitId("a0X000000002");
    vm.fetchBuyerDetails(ctx);
    assertTrue(vm.getFetchBuyerSuccess().getValue());
    Shadows.shadowOf(Looper.getMainLooper()).idle();  // the buyer is posted to the screen

    vm.getBuyerDetails().getValue().setPassportNumber("N7654321");  // what step one writes from its field
    vm.deleteAndSubmit(ctx, false);
    assertEquals(null, vm.getErrorMessage().getValue());
    assertTrue(vm.getSubmitApiStatus().getValue());

    ViewPrimaryBuyerDetailsViewModel view = new ViewPrimaryBuyerDetailsViewModel(uploader);
    view.setBookingId("a0B000000002");
    view.fetchBuyerDetails(ctx);
    assertEquals("N7654321", view.getBuyerDetails().getValue().getPassportNumber());
  }
}

package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import app.booking.buyerdetails.BuyerConfirmationUtilsKt;
import app.booking.buyerdetails.BuyerDetailsStore;
import app.booking.upload.FileUploader;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewPrimaryBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The agent enters the buyer's passport on booking SR-10057 and saves a draft; the backend then holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AddBuyerDetailsTest {
  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  @Test
  public void savedDraftIsKeptByTheBackend() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    FileUploader uploader = new FileUploader(LoggedIn.sessionRetrofit(ctx).create(BuyerConfirmationApi.class));
    AddBuyerDetailsViewModel vm = draftOfSr10057(ctx, uploader);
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

  /** On SR-10057: a joint buyer added to the draft, then the draft saved again; the backend keeps her dates. */
  @Test
  public void draftSavedAgainKeepsTheJointBuyersDates() throws Throwable {
    Backend.alone(() -> {  // she is added to the booking there alone
      Context ctx = RuntimeEnvironment.getApplication();
      FileUploader uploader = new FileUploader(LoggedIn.sessionRetrofit(ctx).create(BuyerConfirmationApi.class));
      AddBuyerDetailsViewModel vm = draftOfSr10057(ctx, uploader);
      Shadows.shadowOf(Looper.getMainLooper()).idle();

      vm.getBuyerDetails().getValue().setJointBuyers(new ArrayList<>(List.of(new JointBuyerModel(  // as the joint buyer's screen adds her
          new ArrayList<>(BuyerConfirmationUtilsKt.createDefaultDocuments(ctx)), "Individual", "Ms.", "Priya", "Menon",
          null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "20-Nov-1988", "15-Apr-2030"))));
      vm.deleteAndSubmit(ctx, false);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      vm.deleteAndSubmit(ctx, false);
      assertEquals(null, vm.getErrorMessage().getValue());

      ViewPrimaryBuyerDetailsViewModel view = new ViewPrimaryBuyerDetailsViewModel(uploader);
      view.setBookingId("a0B000000002");
      view.fetchBuyerDetails(ctx);
      JointBuyerModel stored = view.getBuyerDetails().getValue().getJointBuyers().get(0);
      assertEquals("20-Nov-1988", stored.getDob());
      assertEquals("15-Apr-2030", stored.getPassportExpiry());
    });
  }

  /** The buyer details of booking SR-10057, fetched as its screen fetches them. */
  private static AddBuyerDetailsViewModel draftOfSr10057(Context ctx, FileUploader uploader) {
    BuyerDetailsStore.Companion.init(ctx);  // as the bookings list does before opening the screen
    AddBuyerDetailsViewModel vm = new AddBuyerDetailsViewModel(uploader);
    vm.setBookingId("a0B000000002");
    vm.setSrId("a0S000000002");
    vm.setInquiryId("a0I000000002");
    vm.setBookingUnitId("a0X000000002");
    vm.fetchBuyerDetails(ctx);
    return vm;
  }
}

/*
 * Drives the booking flow under Robolectric from a unit's Book button, through the three steps
 * with Next, the preview and submit, and asserts on what each screen shows and on the backend's
 * records. bookingOf opens the booking screen and keeps its controller in bookingScreen for
 * rotation tests. It also hooks step two's RM e-mail status so that a status dispatched over and
 * over is caught, and rm() reads that flag after each Next. The helpers build on each other in a
 * fixed order: buyer fills step one, stepsTwoAndThree passes steps one and two and fills step
 * three, and receiptToPreview attaches the receipt and reaches the preview that submit needs.
 */
package com.eldevex.damacagentsapp.android.feature.booking;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import app.base.BaseFragment;
import app.booking.BookingStepTwoFragment;
import app.booking.RmEmailViewModel;
import app.feature.commission.tab.PaymentReceiptDialog;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.leads.CreateLeadActivity;
import com.eldevex.damacagentsapp.android.feature.leads.LeadSuccessfulActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.eldevex.damacagentsapp.android.feature.pastbooking.BookingDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;
import com.eldevex.damacagentsapp.android.network.PastBookingApi;
import com.github.barteksc.pdfviewer.PDFView;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import retrofit2.Retrofit;

/**
 * Booking a unit from its screen (Units, a unit, Book): the buyer on step one (typed, or a lead kept for booking),
 * the agent and RM on step two, plan, payment and token receipt on step three, the preview, then submit; the mistakes each
 * step shows. Paying the token online from step three, then its receipt. Only the submit tests sell a unit
 * (CH/8/807), each on a backend of its own; the others draft.
 */
@RunWith(RobolectricTestRunner.class)
public class BookUnitTest {
  /** Set when step two's RM e-mail status is dispatched without end (an observer that resets it each time). */
  private boolean endlessRmStatus;
  /** The booking screen opened last, for a rotation. */
  private ActivityController<BookingActivity> bookingScreen;

  /**
   * Logs in afresh and opens the booking screen for the unit; the overload below takes a main
   * screen that is already open, as when a lead was kept for booking.
   */
  private BookingActivity bookingOf(String unitId) throws Exception {
    return bookingOf(AppScreens.loggedInMain(), unitId);
  }

  private BookingActivity bookingOf(MainActivity main, String unitId) throws Exception {
    // The unit screen is built from the app's own intent for the id, and its Book tap is followed
    // through the intent it starts rather than by launching the booking screen by hand.
    UnitActivity unit = Robolectric.buildActivity(UnitActivity.class, UnitActivity.Companion.createIntent(main, unitId)).setup().get();
    settle();
    unit.findViewById(R.id.unitBookButton).performClick();
    // Overwritten on each call, so a recreate always acts on the booking screen opened last.
    bookingScreen = Robolectric.buildActivity(BookingActivity.class, Shadows.shadowOf(unit).getNextStartedActivity()).setup();
    BookingActivity booking = bookingScreen.get();
    // Registered before settle(), so the callback is in place when step two's fragment is created
    // later in the flow.
    booking.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
      @Override
      public void onFragmentCreated(FragmentManager fm, Fragment step, Bundle state) {
        if (!(step instanceof BookingStepTwoFragment)) return;
        int[] dispatched = {0};  // observes before the step does, so it sees every dispatch
        // A ViewModelProvider on the step itself returns the same RmEmailViewModel instance the
        // step uses, so this observer sees that step's status.
        new ViewModelProvider(step, ((BaseFragment) step).getViewModelFactory()).get(RmEmailViewModel.class).getStatus()
            .observeForever(status -> {
              // Past 50 dispatches the status is taken as endless: the flag is set so rm() can
              // fail with a clear message, and the throw ends this observer call.
              if (++dispatched[0] > 50) {
                endlessRmStatus = true;
                throw new IllegalStateException("RM e-mail status dispatched without end");
              }
            });
      }
    }, false);
    settle();
    return booking;
  }

  private static void text(Activity screen, int id, String value) {
    ((TextView) screen.findViewById(id)).setText(value);
  }

  private static void pick(Activity screen, int spinnerId, String label) throws Exception {
    Spinner spinner = screen.findViewById(spinnerId);
    for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
      // Matches on the item's string form, which must contain label=<label> followed by a comma;
      // the comma keeps "Mr." from matching an item with label=Mrs.,. With no match the spinner is
      // left as it was, with several the last one is selected, and false selects without
      // animation.
      if (spinner.getAdapter().getItem(i).toString().contains("label=" + label + ",")) spinner.setSelection(i, false);
    }
    settle();
  }

  /**
   * Every step change goes through the Next button, then settle(), so whatever Next started has
   * run before anything is read.
   */
  private static void next(BookingActivity booking) throws Exception {
    booking.findViewById(R.id.nextButton).performClick();
    settle();
  }

  /** The message of the dialog shown last, if it has one. */
  private static String message() {
    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    // Gives null when the latest dialog has no standard message view.
    return message == null ? null : message.getText().toString();
  }

  /** Step one with a buyer whose e-mail is given. */
  private static void buyer(BookingActivity booking, String email) throws Exception {
    // The dates are typed as text such as 01-Jan-2030 rather than picked from a dialog.
    pick(booking, R.id.title_spinner, "Mr.");
    text(booking, R.id.tif_firstName, "Karim");
    text(booking, R.id.tif_lastName, "Saleh");
    text(booking, R.id.tif_email, email);
    text(booking, R.id.tif_passport_number, "K1234567");
    text(booking, R.id.tif_passport_expiry_date, "01-Jan-2030");
    text(booking, R.id.tif_phoneNumber, "509876543");  // the country code picker starts on the UAE
    text(booking, R.id.tif_date_of_birth, "12-May-1985");
    pick(booking, R.id.nationality_spinner, "Emirati");
  }

  /** Step two: the RM e-mail, checked by the backend on Next. */
  private void rm(BookingActivity booking, String email) throws Exception {
    text(booking, R.id.tif_rmEmailAddress, email);
    next(booking);
    // Checked after Next, once the backend's answer has been observed, so a status that never
    // stops dispatching fails here by name.
    assertFalse("RM e-mail status dispatched without end", endlessRmStatus);
  }

  /** Steps one and two done right, then plan, mode of payment, SPA type and token amount on step three. */
  private BookingActivity toStepThree(String unitId) throws Exception {
    BookingActivity booking = bookingOf(unitId);
    // A well-formed e-mail, so step one passes and stepsTwoAndThree can move on.
    buyer(booking, "karim.saleh@example.net");
    return stepsTwoAndThree(booking);
  }

  private BookingActivity stepsTwoAndThree(BookingActivity booking) throws Exception {
    // Assumes step one already holds a valid buyer, either typed by buyer() or partly filled from
    // a kept lead.
    next(booking);
    rm(booking, "rm.nadia@example.com");
    // Options are picked by label, so the test does not depend on their order in the backend's
    // lists.
    pick(booking, R.id.spinner_payment_plan, "60/40 Payment Plan");
    pick(booking, R.id.spinner_mode_of_payment, "Cash");
    pick(booking, R.id.spinner_spa_type, "Standard SPA");
    // This amount reappears on the payment page, which the token payment test expects to read "Pay
    // AED 50000".
    text(booking, R.id.tif_tokenAmount, "50000");
    return booking;
  }

  @Test
  public void unitIsBookedThroughToConfirmation() throws Throwable {
    com.eldevex.damacagentsapp.android.Backend.alone(this::bookThroughToConfirmation);  // the unit is sold there alone
  }

  /** Step three's token receipt from the gallery (the upload dialog offers no "Files"), then the preview. */
  private static void receiptToPreview(BookingActivity booking) throws Exception {
    booking.findViewById(R.id.button_token_upload).performClick();
    settle();
    DialogFragment upload = (DialogFragment) booking.getSupportFragmentManager().findFragmentByTag("ImagePickerFragment");
    assertFalse(upload.requireView().findViewById(R.id.files_button).isShown());
    upload.requireView().findViewById(R.id.gallery_button).performClick();
    settle();
    // The file is written before the result is delivered, so the Uri the gallery hands back points
    // at a file that exists when the screen reads it.
    File receipt = new File(booking.getCacheDir(), "token-receipt.jpg");
    Files.write(receipt.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
    // The gallery never runs; its result is handed back for the intent the screen started, as if
    // an image had been picked.
    Shadows.shadowOf(booking).receiveResult(Shadows.shadowOf(booking).getNextStartedActivity(),  // the gallery
        Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
    settle();
    // Next on step three goes to the preview, which submit() finds by its tag.
    next(booking);
  }

  /** The token receipt's upload dialog, open when the phone turns, is shown again with its question. */
  @Test
  public void tokenUploadDialogIsBackAfterARotation() throws Exception {
    BookingActivity booking = toStepThree("a0U000000002");  // PC/11/1102
    booking.findViewById(R.id.button_token_upload).performClick();
    settle();
    // recreate() rebuilds the activity from the same controller, as a configuration change does,
    // and the dialog fragment must then be found again by its tag.
    booking = bookingScreen.recreate().get();  // the phone turned while the dialog is shown
    settle();
    DialogFragment upload = (DialogFragment) booking.getSupportFragmentManager().findFragmentByTag("ImagePickerFragment");
    assertEquals(booking.getString(R.string.message_upload_token),
        ((TextView) upload.requireView().findViewById(R.id.question_text)).getText().toString());
  }

  /** Submit on the preview: the receipt goes up, then the booking; the confirmation screen it opens. */
  private static BookingConfirmationActivity submit(BookingActivity booking) throws Exception {
    // Next is looked up inside the preview fragment's view, since the activity's own step Next has
    // the same id.
    booking.getSupportFragmentManager().findFragmentByTag("BookingPreviewFragment").requireView().findViewById(R.id.nextButton).performClick();
    settle();
    Intent confirmation = Shadows.shadowOf(booking).getNextStartedActivity();
    // If no confirmation screen was started, the failure message is the last dialog's text, so the
    // reason shown to the agent ends up in the test report.
    assertNotNull(message(), confirmation);
    BookingConfirmationActivity confirmed = Robolectric.buildActivity(BookingConfirmationActivity.class, confirmation).setup().get();
    settle();
    return confirmed;
  }

  private void bookThroughToConfirmation() throws Exception {
    BookingActivity booking = toStepThree("a0U000000006");  // CH/8/807
    receiptToPreview(booking);
    assertEquals("CH/8/807", ((TextView) booking.findViewById(R.id.tv_unit_name)).getText().toString());
    // The preview joins title and names: "Mr." with "Karim" and "Saleh" gives "Mr. Karim Saleh".
    assertEquals("Mr. Karim Saleh", ((TextView) booking.findViewById(R.id.tv_title_name)).getText().toString());
    assertEquals("Emirati", ((TextView) booking.findViewById(R.id.tv_nationality)).getText().toString());
    BookingConfirmationActivity confirmed = submit(booking);
    assertEquals("Your booking for CH/8/807, Corniche Heights was submitted successfully",
        ((TextView) confirmed.findViewById(R.id.booking_text_with_unit_name)).getText().toString());
    String sr = ((TextView) confirmed.findViewById(R.id.tv_sr_number)).getText().toString();
    // The SR number is issued by the backend, so only its prefix is fixed; the same value is then
    // expected in the booking details.
    assertTrue(sr, sr.startsWith("SR-"));

    confirmed.findViewById(R.id.bookingDetailsButton).performClick();
    // Built from the intent the details button started, so the row checked is the booking the
    // confirmation points to.
    BookingDetailsActivity details =
        Robolectric.buildActivity(BookingDetailsActivity.class, Shadows.shadowOf(confirmed).getNextStartedActivity()).setup().get();
    settle();
    android.view.View row = AppScreens.row(details.findViewById(R.id.rv_booking_details), 0);
    assertEquals("CH/8/807", ((TextView) row.findViewById(R.id.tv_unit_name)).getText().toString());
    assertEquals(sr, ((TextView) row.findViewById(R.id.tv_sr_number)).getText().toString());
  }

  @Test
  public void leadKeptForBookingIsBookedWithHerTitle() throws Throwable {
    com.eldevex.damacagentsapp.android.Backend.alone(this::bookTheKeptLead);  // a unit is sold
  }

  /** A lead created as "Ms.", kept for booking on the success screen, then a unit booked for her. */
  private void bookTheKeptLead() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    // The lead is created through the real Leads flow, each drop-down answered in its dialog
    // fragment, so the booking later starts from what the success screen keeps.
    main.findViewById(R.id.layout_leads).performClick();
    settle();
    main.findViewById(R.id.addLeadIcon).performClick();
    CreateLeadActivity create = Robolectric.buildActivity(CreateLeadActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    create.findViewById(R.id.spinner_title).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Ms.");
    text(create, R.id.edit_text_first_name, "Ingrid");
    text(create, R.id.edit_text_last_name, "Solberg");
    text(create, R.id.edit_text_email, "ingrid.solberg@example.net");
    text(create, R.id.tif_phoneNumber, "501234567");
    create.findViewById(R.id.spinner_activity_type).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Meeting");
    create.findViewById(R.id.spinner_activity_outcome).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Site Visit Booked");
    text(create, R.id.edit_text_description, "Wants a sea view");
    create.findViewById(R.id.submitButton).performClick();
    settle();
    LeadSuccessfulActivity created =
        Robolectric.buildActivity(LeadSuccessfulActivity.class, Shadows.shadowOf(create).getNextStartedActivity()).setup().get();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();  // keep her for booking
    // A main screen built from the intent the success screen started is the one handed to
    // bookingOf, so the kept lead reaches the booking.
    MainActivity home = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(created).getNextStartedActivity()).setup().get();
    settle();

    BookingActivity booking = bookingOf(home, "a0U000000006");  // CH/8/807
    // Only what the lead lacks is typed; title, names, e-mail and phone are not entered here, yet
    // the preview shows "Ms. Ingrid Solberg".
    text(booking, R.id.tif_passport_number, "N7654321");
    text(booking, R.id.tif_passport_expiry_date, "01-Jan-2031");
    text(booking, R.id.tif_date_of_birth, "03-Mar-1990");
    pick(booking, R.id.nationality_spinner, "British");
    stepsTwoAndThree(booking);
    receiptToPreview(booking);
    assertEquals("Ms. Ingrid Solberg", ((TextView) booking.findViewById(R.id.tv_title_name)).getText().toString());
    String sr = ((TextView) submit(booking).findViewById(R.id.tv_sr_number)).getText().toString();

    // The backend is queried directly with the session Retrofit: the booking is found by the SR
    // number the confirmation showed, then its primary buyer's title is read.
    Retrofit session = LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication());
    String bookingId = session.create(PastBookingApi.class).getBookingHistory().blockingGet().getUnitsList().stream()
        .filter(row -> sr.equals(row.getSrNumber())).findFirst().get().getBookingId();
    assertEquals("Ms.", session.create(BuyerConfirmationApi.class).getBuyerDetails(bookingId).blockingGet().getData().getPrimaryBuyer().getTitle());
  }

  @Test
  public void badEmailAndUnknownRmEmailShowTheirMessages() throws Exception {
    BookingActivity booking = bookingOf("a0U000000002");  // PC/11/1102
    buyer(booking, "karim.saleh@example");
    next(booking);
    assertEquals(booking.getString(R.string.email_error), message());
    // stepIndex counts from 0, so the malformed e-mail keeps the flow on step one, and the 1 below
    // is step two.
    assertEquals(0, booking.stepIndex);

    text(booking, R.id.tif_email, "karim.saleh@example.net");
    next(booking);
    rm(booking, "nobody@example.com");
    // This text is the backend's answer for an address with no active manager, and the flow stays
    // on step two.
    assertEquals("No active relationship manager found with this email", message());
    assertEquals(1, booking.stepIndex);
  }

  @Test
  public void tokenAmountTooLargeToPayShowsAMessage() throws Exception {
    BookingActivity booking = toStepThree("a0U000000002");  // PC/11/1102
    text(booking, R.id.tif_tokenAmount, "5000000000");  // five zeros too many
    // Pay, not Next, is tapped, so the message comes from the token payment path.
    booking.findViewById(R.id.button_pay_token).performClick();
    settle();
    assertEquals("Invalid amount", message());
  }

  @Test
  public void tokenIsPaidOnTheBackendsPageAndItsReceiptOpensSharesAndStaysOpenWhenTurned() throws Exception {
    AppScreens.forgetFileProviderRoots();
    BookingActivity booking = toStepThree("a0U000000002");  // PC/11/1102
    booking.findViewById(R.id.button_pay_token).performClick();
    settle();
    PaymentWebViewActivity payment =
        Robolectric.buildActivity(PaymentWebViewActivity.class, Shadows.shadowOf(booking).getNextStartedActivity()).setup().get();
    settle();
    WebView web = payment.findViewById(R.id.webview);
    String page = Shadows.shadowOf(web).getLastLoadedUrl();
    // The page must come from the test backend, whose base URL is read from the backend.url system
    // property.
    assertTrue(page, page.startsWith(System.getProperty("backend.url") + "/pay/"));
    String html;
    // The page is fetched again outside the WebView, which under Robolectric records the URLs it
    // is given but renders nothing.
    try (Scanner in = new Scanner(new URL(page).openStream(), StandardCharsets.UTF_8.name())) {
      // The \A delimiter matches only at the start of the input, so next() returns the whole body
      // as one token.
      html = in.useDelimiter("\\A").next();
    }
    assertTrue(html, html.contains("Pay AED 50000 for PC/11/1102, Palm Crest"));

    // Group 1 captures the href of the Pay now link, without its quotes.
    Matcher payNow = Pattern.compile("<a href=\"([^\"]+)\">Pay now</a>").matcher(html);
    assertTrue(html, payNow.find());
    Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, payNow.group(1));  // the link, loaded by the WebView
    assertEquals(payNow.group(1), Shadows.shadowOf(web).getLastLoadedUrl());
    HttpURLConnection paid = (HttpURLConnection) new URL(payNow.group(1)).openConnection();
    // Otherwise HttpURLConnection would follow the redirect, and the Location header would not be
    // readable.
    paid.setInstanceFollowRedirects(false);
    String status = paid.getHeaderField("Location");  // the gateway kept the payment and sends the WebView on
    // Handing that URL to the client is what moves the screen to its result, shown in text_status.
    Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, status);
    settle();
    assertEquals(payment.getString(R.string.booking_payment_success),
        ((TextView) payment.findViewById(R.id.text_status)).getText().toString());
    // The receipt id comes from the redirect's receipt_id query parameter and must appear in the
    // payment details text.
    String receipt = Uri.parse(status).getQueryParameter("receipt_id");
    assertTrue(((TextView) payment.findViewById(R.id.text_payment_details)).getText().toString()
        .contains(payment.getString(R.string.booking_receipt_number, receipt)));

    payment.findViewById(R.id.button_receipt).performClick();
    settle();
    PaymentReceiptDialog viewer = (PaymentReceiptDialog) payment.getSupportFragmentManager().findFragmentByTag("ReceiptViewer");
    File pdf = ((PDFView) viewer.requireView().findViewById(R.id.pdf_view)).getDocumentFile();
    // ISO-8859-1 maps each byte to one char, so the PDF can be searched as text; the receipt line
    // sits in it as a string in parentheses.
    assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("(Payment receipt " + receipt + ")"));
    viewer.requireView().findViewById(R.id.button_share).performClick();
    // The share goes through a chooser: the outer intent's EXTRA_INTENT holds the send intent,
    // whose EXTRA_STREAM is the file's content Uri.
    Uri shared = Shadows.shadowOf(payment).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
        .getParcelableExtra(Intent.EXTRA_STREAM);
    // The Uri must use the app's FileProvider authority and end with the PDF's own file name.
    assertEquals(payment.getString(R.string.file_provider_authority), shared.getAuthority());
    assertTrue(shared.toString(), shared.getPath().endsWith("/" + pdf.getName()));

    payment = AppScreens.rotate(payment);  // turned while the receipt is open: the viewer is back with the same file
    viewer = (PaymentReceiptDialog) payment.getSupportFragmentManager().findFragmentByTag("ReceiptViewer");
    assertEquals(pdf, ((PDFView) viewer.requireView().findViewById(R.id.pdf_view)).getDocumentFile());
  }
}

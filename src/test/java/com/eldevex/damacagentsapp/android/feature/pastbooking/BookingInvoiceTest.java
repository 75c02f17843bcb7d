package com.eldevex.damacagentsapp.android.feature.pastbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.Backend;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.github.barteksc.pdfviewer.PDFView;
import java.io.File;
import java.net.URLConnection;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** On SR-10063, which asks for a tax invoice, the agent opens the booking's details from the row's upload button, picks one there, opens it from the row and uploads it. */
@RunWith(RobolectricTestRunner.class)
public class BookingInvoiceTest {
  /** Fills the invoice card: the reference, today's date from the picker and the amount typed key by key; returns the amount field. */
  private static EditText fillInvoice(View card, String reference, String typedAmount) {
    ((TextView) card.findViewById(R.id.et_reference_number)).setText(reference);
    card.findViewById(R.id.et_invoice_date).performClick();
    ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    EditText amount = card.findViewById(R.id.et_invoice_amount);
    for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(typedAmount.toCharArray())) {
      amount.dispatchKeyEvent(key);
    }
    return amount;
  }

  @Test
  public void invoiceUploadedFromTheDetailsReachesTheBackend() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    View booking = AppScreens.bookingRow(main, "SR-10063");
    assertEquals("Upload Tax Invoice", ((TextView) booking.findViewById(R.id.bt_upload_tax_invoice)).getText().toString());
    booking.findViewById(R.id.bt_upload_tax_invoice).performClick();
    Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
    BookingDetailsActivity details = Robolectric.buildActivity(BookingDetailsActivity.class, opened).setup().get();
    AppScreens.settle();
    View card = AppScreens.row(details.findViewById(R.id.rv_booking_details), 0);
    assertTrue(card.findViewById(R.id.bt_tax_add_document).isShown());  // the booking asks for its tax invoice

    EditText amount = fillInvoice(card, "INV-2291", "18250.75");
    assertEquals("1,825,075", amount.getText().toString());  // the field takes whole amounts, as the app reads them
    card.findViewById(R.id.bt_tax_add_document).performClick();
    File invoice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tax-invoice-2291.pdf");
    Files.write(invoice.toPath(), "%PDF-1.4 invoice".getBytes());
    Robolectric.setupContentProvider(PickedDocuments.class, "picked.documents");
    AppScreens.pickFile(details, Uri.parse("content://picked.documents/" + invoice.getName()));
    View picked = AppScreens.row(details.findViewById(R.id.rv_booking_details), 0);
    assertEquals("tax-invoice-2291.pdf", ((TextView) picked.findViewById(R.id.text_file_name_tax)).getText().toString());
    picked.findViewById(R.id.layout_file_tax_attach).performClick();  // the picked invoice opens in the viewer, as a PDF
    ViewDocumentActivity viewer =
        Robolectric.buildActivity(ViewDocumentActivity.class, Shadows.shadowOf(details).getNextStartedActivity()).setup().get();
    PDFView pdf = viewer.findViewById(R.id.pdf_view);
    assertTrue(pdf.isShown() && !viewer.findViewById(R.id.view_image).isShown());
    assertEquals("%PDF-1.4 invoice", new String(pdf.getDocumentBytes()));
    picked.findViewById(R.id.button_upload).performClick();
    AppScreens.settle();
    assertEquals("Invoice uploaded successfully", ShadowToast.getTextOfLatestToast());

    // Reopened: the backend gives the row no file path (a path is the app's own file, opened as such), so it offers Add again
    BookingDetailsActivity again = Robolectric.buildActivity(BookingDetailsActivity.class, opened).setup().get();
    AppScreens.settle();
    View row = AppScreens.row(again.findViewById(R.id.rv_booking_details), 0);
    assertTrue(row.findViewById(R.id.bt_tax_add_document).isShown() && !row.findViewById(R.id.layout_file_tax_attach).isShown());
  }

  /** An invoice of amount 0, which the backend refuses (status code 0): the loading dialog goes and no success is claimed. */
  @Test
  public void refusedInvoiceEndsTheLoading() throws Throwable {
    Backend.alone(() -> {
      MainActivity main = AppScreens.loggedInMain();
      AppScreens.bookingRow(main, "SR-10063").findViewById(R.id.bt_upload_tax_invoice).performClick();
      BookingDetailsActivity details =
          Robolectric.buildActivity(BookingDetailsActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
      AppScreens.settle();
      View card = AppScreens.row(details.findViewById(R.id.rv_booking_details), 0);
      fillInvoice(card, "INV-2292", "0");
      card.findViewById(R.id.bt_tax_add_document).performClick();
      File invoice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tax-invoice-2292.pdf");
      Files.write(invoice.toPath(), "%PDF-1.4 invoice".getBytes());
      Robolectric.setupContentProvider(PickedDocuments.class, "picked.documents");
      AppScreens.pickFile(details, Uri.parse("content://picked.documents/" + invoice.getName()));
      AppScreens.row(details.findViewById(R.id.rv_booking_details), 0).findViewById(R.id.button_upload).performClick();
      AppScreens.settle();
      assertNull(details.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
      assertNotEquals("Invoice uploaded successfully", ShadowToast.getTextOfLatestToast());
    });
  }

  /** The phone's documents, as the file picker answers with them: a content address whose provider gives the type and the path. */
  public static final class PickedDocuments extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return URLConnection.guessContentTypeFromName(uri.getLastPathSegment()); }
    @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
      MatrixCursor row = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
      row.addRow(new Object[] {new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath()});
      return row;
    }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}

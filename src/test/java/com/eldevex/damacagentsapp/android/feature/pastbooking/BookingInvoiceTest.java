package com.eldevex.damacagentsapp.android.feature.pastbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import java.io.File;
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

/** J31: on SR-10063, which asks for a tax invoice, the agent uploads one from the booking's details; the backend keeps it and the details show it. */
@RunWith(RobolectricTestRunner.class)
public class BookingInvoiceTest {
  @Test
  public void invoiceUploadedFromTheDetailsReachesTheBackend() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    AppScreens.bookingRow(main, "SR-10063").performClick();
    Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
    BookingDetailsActivity details = Robolectric.buildActivity(BookingDetailsActivity.class, opened).setup().get();
    AppScreens.settle();
    View card = AppScreens.row(details.findViewById(R.id.rv_booking_details), 0);
    assertTrue(card.findViewById(R.id.bt_tax_add_document).isShown());  // the booking asks for its tax invoice

    ((TextView) card.findViewById(R.id.et_reference_number)).setText("INV-2291");
    card.findViewById(R.id.et_invoice_date).performClick();
    ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    EditText amount = card.findViewById(R.id.et_invoice_amount);
    for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("18250.75".toCharArray())) {
      amount.dispatchKeyEvent(key);
    }
    assertEquals("1,825,075", amount.getText().toString());  // the field takes whole amounts, as the app reads them
    card.findViewById(R.id.bt_tax_add_document).performClick();
    File invoice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tax-invoice-2291.pdf");
    Files.write(invoice.toPath(), "%PDF-1.4 invoice".getBytes());
    AppScreens.pickFile(details, invoice);
    AppScreens.row(details.findViewById(R.id.rv_booking_details), 0).findViewById(R.id.button_upload).performClick();
    AppScreens.settle();
    assertEquals("Invoice uploaded successfully", ShadowToast.getTextOfLatestToast());

    BookingDetailsActivity again = Robolectric.buildActivity(BookingDetailsActivity.class, opened).setup().get();
    AppScreens.settle();
    RecyclerView rows = again.findViewById(R.id.rv_booking_details);
    TextView file = AppScreens.row(rows, 0).findViewById(R.id.text_file_name_tax);
    assertTrue(file.getText().toString(), file.isShown() && file.getText().toString().endsWith("-tax-invoice-2291.pdf"));
    String info = ((TextView) AppScreens.row(rows, 0).findViewById(R.id.text_file_info_tax)).getText().toString();
    assertTrue(info, info.startsWith("INV-2291 | ") && info.endsWith(" | AED 1825075.0"));
  }
}

package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionScreensTest;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J32: on SR-10064 the agent completes the buyer, adds a joint buyer and the two mandatory documents, and submits. */
@RunWith(RobolectricTestRunner.class)
public class AddBuyerDetailsScreenTest {
  @Test
  public void buyerSubmittedWithItsDocumentsReachesTheSuccessScreen() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    AppScreens.bookingRow(main, "SR-10064").findViewById(R.id.bt_add_joint_buyer).performClick();
    AddPrimaryBuyerDetailsActivity add = Robolectric.buildActivity(AddPrimaryBuyerDetailsActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    AppScreens.settle();
    add.findViewById(R.id.et_gender).performClick();
    AppScreens.choose(add, "LeadsDropDownDialogFragment", "Male");

    add.findViewById(R.id.bt_add_joint_buyer).performClick();
    AddJointBuyerDetailsActivity joint = Robolectric.buildActivity(AddJointBuyerDetailsActivity.class,
        Shadows.shadowOf(add).getNextStartedActivity()).setup().get();
    int[] fields = {R.id.et_buyer_type, R.id.et_title, R.id.et_first_name, R.id.et_last_name, R.id.et_email, R.id.et_phone_number,
        R.id.et_nationality, R.id.et_passport_number};
    String[] values = {"Individual", "Ms.", "Priya", "Menon", "priya.menon@example.net", "9820054321", "Indian", "Z9988776"};
    for (int i = 0; i < fields.length; i++) ((TextView) joint.findViewById(fields[i])).setText(values[i]);
    for (int date : new int[] {R.id.tif_date_of_birth, R.id.tif_passport_expiry_date}) {
      joint.findViewById(date).performClick();
      ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      ShadowLooper.idleMainLooper();
    }
    joint.findViewById(R.id.bt_save_joint_buyer).performClick();
    AppScreens.settle();

    add.findViewById(R.id.bt_next).performClick();
    AppScreens.settle();
    for (String document : new String[] {"Passport Copy*", "Token Copy*"}) {
      RecyclerView documents = add.findViewById(R.id.rv_documents);
      AppScreens.rowWith(documents, R.id.tv_document_title, document).findViewById(R.id.bt_token_upload).performClick();
      File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), document.replace("*", "").replace(' ', '-') + ".pdf");
      Files.write(file.toPath(), "%PDF-1.4 copy".getBytes());
      AppScreens.pickFile(add, file);
    }
    add.findViewById(R.id.bt_next).performClick();
    AppScreens.settle();
    assertEquals(BuyerConfirmationSuccessActivity.class.getName(), Shadows.shadowOf(add).getNextStartedActivity().getComponent().getClassName());

    // the backend now holds the buyer, the joint buyer and the uploaded documents, as the submitted details show them
    ViewPrimaryBuyerDetailsActivity.Companion.start(main, "a0B000000004", "a0S000000004", "", "a0X000000004");
    List<String> texts = CommissionScreensTest.shownTexts(Robolectric.buildActivity(ViewPrimaryBuyerDetailsActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup(), true);
    assertTrue(texts.toString(), texts.contains("Male") && texts.contains("Priya Menon"));
    assertTrue(texts.toString(), texts.contains("Passport-Copy.pdf") && texts.contains("Token-Copy.pdf"));
  }
}

/*
 * Drives the buyer-confirmation screens under Robolectric from a booking row's joint-buyer button
 * in the Bookings tab, asserting on fields, steps, dialogs and started intents. The primary-buyer
 * screen opens the joint-buyer screen, whose save finishes it; the primary's Next then moves to
 * the documents step, and a second Next submits. Drop-downs are answered through their dialog
 * fragments found by tag, dates through the shown DatePickerDialog, and uploads through
 * AppScreens.pickFile with small files written to the cache dir. Rotation uses the controller's
 * recreate(), after which each dialog is looked up again by its tag.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** On SR-10064 the agent completes the buyer, adds a joint buyer through her drop-downs with her passport, the two mandatory documents, and submits. */
@RunWith(RobolectricTestRunner.class)
public class AddBuyerDetailsScreenTest {
  /** Logs in and opens the buyer details of the booking from its row in the Bookings tab. */
  private static AddPrimaryBuyerDetailsActivity buyerDetailsOf(String srNumber) throws Exception {
    // The first test repeats these steps inline because it keeps main, which it needs later to
    // start the viewers.
    MainActivity main = AppScreens.loggedInMain();
    AppScreens.bookingRow(main, srNumber).findViewById(R.id.bt_add_joint_buyer).performClick();
    AddPrimaryBuyerDetailsActivity add = Robolectric.buildActivity(AddPrimaryBuyerDetailsActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    AppScreens.settle();
    return add;
  }

  @Test
  public void buyerSubmittedWithItsDocumentsReachesTheSuccessScreen() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    AppScreens.bookingRow(main, "SR-10064").findViewById(R.id.bt_add_joint_buyer).performClick();
    AddPrimaryBuyerDetailsActivity add = Robolectric.buildActivity(AddPrimaryBuyerDetailsActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    AppScreens.settle();
    // Only gender is set for the primary buyer; the viewer later shows "Mr. Ravi Menon" and
    // "Indian", which this test never enters.
    add.findViewById(R.id.et_gender).performClick();
    AppScreens.choose(add, "LeadsDropDownDialogFragment", "Male");

    add.findViewById(R.id.bt_add_joint_buyer).performClick();
    // The controller is kept so the screen can be taken through pause, stop and destroy after
    // saving.
    ActivityController<AddJointBuyerDetailsActivity> jointScreen = Robolectric.buildActivity(AddJointBuyerDetailsActivity.class,
        Shadows.shadowOf(add).getNextStartedActivity()).setup();
    AddJointBuyerDetailsActivity joint = jointScreen.get();
    int[] lists = {R.id.et_buyer_type, R.id.et_title, R.id.et_gender, R.id.et_nationality};  // her drop-downs, not the buyer's
    String[] choices = {"Individual", "Ms.", "Female", "British"};
    for (int i = 0; i < lists.length; i++) {
      joint.findViewById(lists[i]).performClick();
      AppScreens.choose(joint, "JointBuyerDropDownDialogFragment", choices[i]);
    }
    int[] fields = {R.id.et_first_name, R.id.et_last_name, R.id.et_email, R.id.et_phone_number, R.id.et_passport_number};
    String[] values = {"Priya", "Menon", "priya.menon@example.net", "9820054321", "Z9988776"};
    for (int i = 0; i < fields.length; i++) ((TextView) joint.findViewById(fields[i])).setText(values[i]);
    pickDates(joint);
    // Rows are found by their shown title, and the asterisk is part of the title text of each
    // mandatory document.
    AppScreens.rowWith(joint.findViewById(R.id.rv_documents), R.id.tv_document_title, "Passport Copy*").findViewById(R.id.bt_token_upload).performClick();
    AppScreens.pickFile(joint, document("Priya-Passport.pdf"));
    joint.findViewById(R.id.bt_save_joint_buyer).performClick();
    AppScreens.settle();
    jointScreen.pause().stop().destroy();  // it finished itself, as on the phone

    // Next moves to the documents step, where both mandatory documents are uploaded before the
    // second Next submits.
    add.findViewById(R.id.bt_next).performClick();
    AppScreens.settle();
    for (String document : new String[] {"Passport Copy*", "Token Copy*"}) {
      RecyclerView documents = add.findViewById(R.id.rv_documents);
      AppScreens.rowWith(documents, R.id.tv_document_title, document).findViewById(R.id.bt_token_upload).performClick();
      // The file name is derived from the row title: "Passport Copy*" loses the asterisk and its
      // space becomes a hyphen, giving Passport-Copy.pdf, the name the viewer is later expected to
      // list.
      AppScreens.pickFile(add, document(document.replace("*", "").replace(' ', '-') + ".pdf"));
    }
    add.findViewById(R.id.bt_next).performClick();
    AppScreens.settle();
    // Success is shown by the success screen being started; the test does not open it.
    assertEquals(BuyerConfirmationSuccessActivity.class.getName(), Shadows.shadowOf(add).getNextStartedActivity().getComponent().getClassName());

    // the backend now holds the buyer with his own choices, the joint buyer with hers and the uploaded documents, as the viewers show them
    ViewPrimaryBuyerDetailsActivity.Companion.start(main, "a0B000000004", "a0S000000004", "", "a0X000000004");
    ActivityController<ViewPrimaryBuyerDetailsActivity> primary = Robolectric.buildActivity(ViewPrimaryBuyerDetailsActivity.class,
        Shadows.shadowOf(main).getNextStartedActivity()).setup();
    List<String> texts = CommissionScreensTest.shownTexts(primary, true);
    assertTrue(texts.toString(), texts.containsAll(List.of("Mr. Ravi Menon", "Male", "Indian", "Priya Menon")));
    assertTrue(texts.toString(), texts.contains("Passport-Copy.pdf") && texts.contains("Token-Copy.pdf"));
    // The joint buyer's row is found by her full name, and its view button opens her own details
    // screen.
    AppScreens.rowWith(primary.get().findViewById(R.id.rv_joint_buyers), R.id.tv_title_name, "Priya Menon").findViewById(R.id.bt_view_joint_buyer).performClick();
    texts = CommissionScreensTest.shownTexts(Robolectric.buildActivity(ViewJointBuyerDetailsActivity.class,
        Shadows.shadowOf(primary.get()).getNextStartedActivity()).setup(), false);
    assertTrue(texts.toString(), texts.containsAll(List.of("Ms. Priya Menon", "Female", "British", "Priya-Passport.pdf")));
  }

  /** On SR-10057: another country offers its own cities; Next moves the steps to the documents, and Back there to step one. */
  @Test
  public void changedCountryOffersItsCitiesAndTheStepsFollow() throws Exception {
    AddPrimaryBuyerDetailsActivity add = buyerDetailsOf("SR-10057");
    int[] lists = {R.id.et_country, R.id.et_city, R.id.et_gender, R.id.et_nationality};
    String[] choices = {"India", "Delhi", "Female", "British"};
    for (int i = 0; i < lists.length; i++) {
      add.findViewById(lists[i]).performClick();
      AppScreens.choose(add, "LeadsDropDownDialogFragment", choices[i]);
    }
    // City is checked right after the country became India, so Delhi must be among the cities
    // offered for India.
    assertEquals("Delhi", ((TextView) add.findViewById(R.id.et_city)).getText().toString());
    int[] fields = {R.id.et_address, R.id.et_passport_number, R.id.et_passport_place};
    String[] values = {"4 Chome Minato", "TK1234567", "Tokyo"};
    for (int i = 0; i < fields.length; i++) ((TextView) add.findViewById(fields[i])).setText(values[i]);
    pickDates(add);

    add.findViewById(R.id.bt_next).performClick();
    AppScreens.settle();
    assertEquals("Step 2 of 2", ((TextView) add.findViewById(R.id.tv_steps)).getText().toString());
    // The latest dialog is captured before Back; finding the same one afterwards shows that Back
    // on step two opened no new dialog.
    Dialog before = ShadowDialog.getLatestDialog();
    add.findViewById(R.id.backImageButton).performClick();
    assertEquals("Step 1 of 2", ((TextView) add.findViewById(R.id.tv_steps)).getText().toString());
    assertSame(before, ShadowDialog.getLatestDialog());  // no "Going back will discard your changes"
    AppScreens.settle();
    // No activity was started and the form is still shown, so Back moved within the flow instead
    // of leaving it.
    assertNull(Shadows.shadowOf(add).getNextStartedActivity());  // the flow stays open, on step one's form as she left it
    assertTrue(add.findViewById(R.id.content).isShown());
    // The address and city typed on step one survive the trip to step two and back.
    assertEquals("4 Chome Minato", ((TextView) add.findViewById(R.id.et_address)).getText().toString());
    assertEquals("Delhi", ((TextView) add.findViewById(R.id.et_city)).getText().toString());
  }

  /**
   * On SR-10057 the joint buyer's screen is turned while a drop-down is open, then while the upload dialog is open: each
   * is shown again with its content; a pick still fills the field, and "Files" still opens the files picker.
   */
  @Test
  public void jointBuyerDialogsAreBackAfterARotation() throws Exception {
    AddPrimaryBuyerDetailsActivity add = buyerDetailsOf("SR-10057");
    add.findViewById(R.id.bt_add_joint_buyer).performClick();
    ActivityController<AddJointBuyerDetailsActivity> jointScreen = Robolectric.buildActivity(AddJointBuyerDetailsActivity.class,
        Shadows.shadowOf(add).getNextStartedActivity()).setup();
    AppScreens.settle();
    // A drop-down is opened on the first instance so the rotation happens while it is shown.
    jointScreen.get().findViewById(R.id.et_gender).performClick();
    AppScreens.settle();
    AddJointBuyerDetailsActivity joint = jointScreen.recreate().get();
    AppScreens.settle();
    View genders = joint.getSupportFragmentManager().findFragmentByTag("JointBuyerDropDownDialogFragment").requireView();
    assertEquals("Gender", ((TextView) genders.findViewById(R.id.text_title)).getText().toString());
    // The pick must land in the rebuilt activity's field, which the next assertion reads.
    AppScreens.choose(joint, "JointBuyerDropDownDialogFragment", "Female");
    assertEquals("Female", ((TextView) joint.findViewById(R.id.et_gender)).getText().toString());

    AppScreens.rowWith(joint.findViewById(R.id.rv_documents), R.id.tv_document_title, "Passport Copy*").findViewById(R.id.bt_token_upload).performClick();
    AppScreens.settle();
    joint = jointScreen.recreate().get();
    AppScreens.settle();
    // On this screen the upload dialog carries the tag PickerFragment, unlike ImagePickerFragment
    // on the booking screen.
    View upload = joint.getSupportFragmentManager().findFragmentByTag("PickerFragment").requireView();
    assertEquals(joint.getString(R.string.message_upload_token), ((TextView) upload.findViewById(R.id.question_text)).getText().toString());
    // Storage permissions are granted first so the Files tap can go straight to the picker rather
    // than stop at a permission request.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    upload.findViewById(R.id.files_button).performClick();
    AppScreens.settle();
    // The picker is started for a result, so it is read from getNextStartedActivityForResult and
    // must carry ACTION_GET_CONTENT.
    assertEquals(Intent.ACTION_GET_CONTENT, Shadows.shadowOf(joint).getNextStartedActivityForResult().intent.getAction());  // the files picker
  }

  private static void pickDates(android.app.Activity screen) {
    // Both dates are set the same way: open the picker, accept its preset date with the positive
    // button, then run the main looper so the pick is applied before the next field is clicked.
    for (int date : new int[] {R.id.tif_date_of_birth, R.id.tif_passport_expiry_date}) {
      screen.findViewById(date).performClick();
      ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      ShadowLooper.idleMainLooper();
    }
  }

  private static File document(String name) throws Exception {
    // Written to the app's cache dir under the given name, which the screens then show as the
    // document's name; the content is a few bytes of text.
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    Files.write(file.toPath(), "%PDF-1.4 copy".getBytes());
    return file;
  }
}

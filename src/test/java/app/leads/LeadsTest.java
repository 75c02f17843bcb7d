/*
 * UI tests under Robolectric of the Leads tab of MainActivity and of CreateLeadActivity: listing,
 * the status filter popup, search, the drop-down dialogs, a rotation and creating a lead up to its
 * listing. Robolectric doesn't launch started activities by itself, so each test takes the next
 * started intent from the shadow and builds that activity by hand. AppScreens.settle runs pending
 * work before anything is read, and AppScreens.choose picks a value in the open drop-down dialog
 * found by its tag.
 */
package app.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.leads.CreateLeadActivity;
import com.eldevex.damacagentsapp.android.feature.leads.LeadSuccessfulActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The agent's leads from More -> Leads, with a filter and a search; a lead created from the main screen, then listed. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
  /** The create-lead screen opened last, for a rotation. */
  private static ActivityController<CreateLeadActivity> createScreen;

  /** The names of the leads the Leads tab lists. */
  private static List<String> listed(MainActivity main) throws Exception {
    // Settles first, so the names reflect the latest filter and search.
    AppScreens.settle();
    RecyclerView list = main.findViewById(R.id.rv_leads);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      TextView name = AppScreens.row(list, i).findViewById(R.id.text_full_name);
      // Rows without a name view are skipped, so only lead rows are counted.
      if (name != null) names.add(name.getText().toString());
    }
    return names;
  }

  /** The leads filter of the toolbar: the status row statusId chosen. */
  private static void filter(MainActivity main, int statusId) {
    // The filter button opens the popup; the status row is then clicked inside the popup's own
    // content view, not in the activity's layout.
    main.findViewById(R.id.image_button_leads_filter).performClick();
    MainActivity.getLeadFilterPopupWindow(main).getContentView().findViewById(statusId).performClick();
  }

  @Test
  public void leadsListedFilteredByStatusAndSearchedByName() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.layout_leads).performClick();
    assertEquals(List.of("Mei Tanaka"), listed(main));  // her Active leads of the last 6 months
    filter(main, R.id.text_new_status);
    List<String> fresh = listed(main);
    // The New filter brings in a lead that the Active list lacked and drops the Active one, so the
    // filter replaces the list rather than adding to it.
    assertTrue(fresh.toString(), fresh.contains("Adam Fischer") && !fresh.contains("Mei Tanaka"));

    SearchView search = main.findViewById(R.id.searchView);
    search.setIconified(false);
    // A partial, lower-case query is enough to match.
    search.setQuery("fisch", false);
    assertEquals(List.of("Adam Fischer"), listed(main));
    search.setQuery("no such lead", false);
    // A search with no match gives an empty list, and the no-leads text becomes visible.
    assertEquals(List.of(), listed(main));
    assertEquals(View.VISIBLE, main.findViewById(R.id.text_no_leads_found).getVisibility());
  }

  @Test
  public void statusChosenWhileSearchingStaysAfterTheSearchCloses() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.layout_leads).performClick();
    assertEquals(List.of("Mei Tanaka"), listed(main));
    SearchView search = main.findViewById(R.id.searchView);
    search.setIconified(false);
    // The status is chosen while the search is still open; settle lets the new list load before
    // the search closes.
    filter(main, R.id.text_new_status);
    AppScreens.settle();
    search.setIconified(true);  // closing the search puts the full list of the new status back
    List<String> fresh = listed(main);
    assertTrue(fresh.toString(), fresh.contains("Adam Fischer") && !fresh.contains("Mei Tanaka"));
  }

  @Test
  public void lastActivityTypeCanBeChosen() throws Exception {
    CreateLeadActivity create = createLeadScreen();
    // The activity type is chosen before the outcome, since the outcomes offered follow the type.
    create.findViewById(R.id.spinner_activity_type).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Email");
    create.findViewById(R.id.spinner_activity_outcome).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Replied");
    assertEquals("Replied", ((TextView) create.findViewById(R.id.spinner_activity_outcome)).getText().toString());
  }

  /** The form turned while a drop-down is open: the list is shown again, and a pick still fills the field. */
  @Test
  public void dropDownIsBackAfterARotation() throws Exception {
    // Opens the title drop-down, then recreate destroys and rebuilds the activity the way a
    // rotation does; createLeadScreen must run first because it sets createScreen.
    createLeadScreen().findViewById(R.id.spinner_title).performClick();
    AppScreens.settle();
    CreateLeadActivity create = createScreen.recreate().get();
    AppScreens.settle();
    // The dialog is found again by its tag after the rebuild; requireView throws if it has no
    // view, so this also checks the list is shown again.
    View titles = create.getSupportFragmentManager().findFragmentByTag("LeadsDropDownDialogFragment").requireView();
    assertEquals("Title", ((TextView) titles.findViewById(R.id.text_title)).getText().toString());
    // A pick made after the rebuild must fill the field of the new activity, not of the destroyed
    // one.
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Ms.");
    assertEquals("Ms.", ((TextView) create.findViewById(R.id.spinner_title)).getText().toString());
  }

  @Test
  public void createdLeadNeedsItsRequiredFieldsThenIsListed() throws Exception {
    // Fills every required field except the last name, so the first submit must stop at that
    // field.
    CreateLeadActivity create = createLeadScreen();
    create.findViewById(R.id.spinner_title).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Ms.");
    ((TextView) create.findViewById(R.id.edit_text_first_name)).setText("Lena");
    ((TextView) create.findViewById(R.id.edit_text_email)).setText("lena.berg@example.net");
    ((TextView) create.findViewById(R.id.tif_phoneNumber)).setText("501112222");
    create.findViewById(R.id.spinner_activity_type).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Meeting");
    create.findViewById(R.id.spinner_activity_outcome).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Site Visit Booked");  // the meeting's outcomes are offered
    ((TextView) create.findViewById(R.id.edit_text_description)).setText("Met at the sales centre");

    create.findViewById(R.id.submitButton).performClick();  // no last name yet
    AppScreens.settle();
    assertEquals(create.getString(R.string.lead_last_name_error),
        String.valueOf(((TextInputLayout) create.findViewById(R.id.last_name_layout)).getError()));
    // No activity may start while a required field is missing.
    assertEquals(null, Shadows.shadowOf(create).getNextStartedActivity());

    ((TextView) create.findViewById(R.id.edit_text_last_name)).setText("Berg");
    create.findViewById(R.id.submitButton).performClick();
    AppScreens.settle();
    Intent success = Shadows.shadowOf(create).getNextStartedActivity();
    LeadSuccessfulActivity done = Robolectric.buildActivity(LeadSuccessfulActivity.class, success).setup().get();
    // The success screen joins first and last name with a space.
    assertEquals("Lena Berg", ((TextView) done.findViewById(R.id.text_name)).getText().toString());

    done.findViewById(R.id.submitButton).performClick();
    // The success screen's button leads back to a MainActivity, built from the intent it started.
    MainActivity back = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(done).getNextStartedActivity()).setup().get();
    AppScreens.settle();
    filter(back, R.id.text_new_status);  // a created lead is New
    assertTrue(listed(back).contains("Lena Berg"));
  }

  /** More -> Leads -> the add button, as a logged-in agent. */
  private static CreateLeadActivity createLeadScreen() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.layout_leads).performClick();
    AppScreens.settle();
    main.findViewById(R.id.addLeadIcon).performClick();
    // Keeps the controller, not only the activity, so dropDownIsBackAfterARotation can call
    // recreate on it.
    createScreen = Robolectric.buildActivity(CreateLeadActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup();
    AppScreens.settle();
    return createScreen.get();
  }
}

/*
 * Opens the Projects tab of a guest MainActivity, reads the project list, filters it with the
 * country spinner, and taps a project to reach its unit list. Each test calls projectsTab first,
 * which also sets the main field the later view lookups use.
 */
package app.project;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A guest's Projects tab lists the backend's projects and filters them by country; a tap lists the project's units. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsFragmentTest {
  /**
   * Set by projectsTab, so tests can reach views outside the returned list, such as the spinner
   * and the unit list.
   */
  private MainActivity main;

  /**
   * Each call starts a new guest MainActivity and returns the Projects tab's list after the load
   * has settled.
   */
  private RecyclerView projectsTab() throws Exception {
    main = AppScreens.guestMain();
    main.findViewById(R.id.projectsImageButton).performClick();
    settle();
    return main.findViewById(R.id.projectsRecyclerView);
  }

  @Test
  public void projectsAreListedAndFilteredByCountry() throws Exception {
    RecyclerView projects = projectsTab();
    // With no filter, the backend's three projects are listed; row 0 is Palm Crest.
    assertEquals(3, projects.getAdapter().getItemCount());
    assertEquals("Palm Crest",
        ((TextView) AppScreens.row(projects, 0).findViewById(R.id.projectNameTextView)).getText().toString());

    // Index 0 is "All", so index 2 is the second country.
    Spinner countries = main.findViewById(R.id.locationSpinner);  // All, United Arab Emirates, Saudi Arabia
    assertEquals("Saudi Arabia", countries.getAdapter().getItem(2));
    // Setting the selection triggers the filter; settle lets the list refresh before it is
    // counted.
    countries.setSelection(2);
    settle();
    assertEquals(1, projects.getAdapter().getItemCount());
    assertEquals("Corniche Heights",
        ((TextView) AppScreens.row(projects, 0).findViewById(R.id.projectNameTextView)).getText().toString());
  }

  @Test
  public void projectTapListsItsUnits() throws Exception {
    RecyclerView projects = projectsTab();
    // In the unfiltered list, row 2 is Corniche Heights, the project this test taps.
    assertEquals("Corniche Heights",
        ((TextView) AppScreens.row(projects, 2).findViewById(R.id.projectNameTextView)).getText().toString());
    AppScreens.row(projects, 2).performClick();
    settle();
    // The tap opens the units screen, whose count line and first row belong to that project.
    assertEquals("1 item found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
    RecyclerView units = main.findViewById(R.id.unitList);
    assertEquals("CH/8/807", ((TextView) AppScreens.row(units, 0).findViewById(R.id.propertyUnitName)).getText().toString());
  }
}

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

/** J21: a guest's Projects tab lists the backend's projects and filters them by country. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsFragmentTest {
  @Test
  public void projectsAreListedAndFilteredByCountry() throws Exception {
    MainActivity main = AppScreens.guestMain();
    main.findViewById(R.id.projectsImageButton).performClick();
    settle();
    RecyclerView projects = main.findViewById(R.id.projectsRecyclerView);
    assertEquals(3, projects.getAdapter().getItemCount());
    assertEquals("Palm Crest",
        ((TextView) AppScreens.row(projects, 0).findViewById(R.id.projectNameTextView)).getText().toString());

    Spinner countries = main.findViewById(R.id.locationSpinner);  // All, United Arab Emirates, Saudi Arabia
    assertEquals("Saudi Arabia", countries.getAdapter().getItem(2));
    countries.setSelection(2);
    settle();
    assertEquals(1, projects.getAdapter().getItemCount());
    assertEquals("Corniche Heights",
        ((TextView) AppScreens.row(projects, 0).findViewById(R.id.projectNameTextView)).getText().toString());
  }
}

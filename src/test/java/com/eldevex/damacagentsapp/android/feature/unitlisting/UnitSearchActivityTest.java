package com.eldevex.damacagentsapp.android.feature.unitlisting;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.filter.RecentSearchFragment;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Searching "palm" from the Units tab suggests the project and its units; the picked project comes back as a chip.
 * After Reset drops a picked unit, a project can be picked and filters the list.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitSearchActivityTest {
  private MainActivity main;
  private Intent searchIntent;
  private ActivityController<UnitSearchActivity> screen;

  /** The search screen as the Units tab's search bar opens it. */
  private UnitSearchActivity searchFromUnitsTab() throws Exception {
    main = AppScreens.loggedInMain();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    main.findViewById(R.id.edit_text_search_unit).performClick();
    searchIntent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
    screen = Robolectric.buildActivity(UnitSearchActivity.class, searchIntent).setup();
    return screen.get();
  }

  @Test
  public void searchSuggestsAndReturnsThePick() throws Exception {
    UnitSearchActivity search = searchFromUnitsTab();

    ((EditText) search.findViewById(R.id.edit_text_search_unit)).setText("palm");
    settle();
    RecyclerView suggestions = search.findViewById(R.id.recycler_view);
    assertEquals(6, suggestions.getAdapter().getItemCount());  // "Projects", Palm Crest, "Units", its three units
    AppScreens.row(suggestions, 1).performClick();
    search.findViewById(R.id.button_done).performClick();
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(search).getResultCode());

    Shadows.shadowOf(main).receiveResult(searchIntent, Activity.RESULT_OK, new Intent());
    settle();
    assertEquals(View.VISIBLE, main.findViewById(R.id.layout_add_more_and_filter).getVisibility());
    assertEquals(1, ((RecyclerView) main.findViewById(R.id.recycler_view_selected_list)).getAdapter().getItemCount());
  }

  @Test
  public void projectPickedAfterResetFiltersTheList() throws Exception {
    UnitSearchActivity search = searchFromUnitsTab();

    EditText field = search.findViewById(R.id.edit_text_search_unit);
    field.setText("palm");
    settle();
    AppScreens.row(search.findViewById(R.id.recycler_view), 3).performClick();  // the unit PC/3/304
    search.onBackPressed();  // clears the text: back to the recent searches
    settle();
    search.findViewById(R.id.text_reset).performClick();
    field.setText("corniche");
    settle();
    AppScreens.row(search.findViewById(R.id.recycler_view), 1).performClick();  // the project Corniche Heights
    search.findViewById(R.id.button_done).performClick();

    Shadows.shadowOf(main).receiveResult(searchIntent, Activity.RESULT_OK, new Intent());
    settle();
    assertEquals("1 item found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
  }

  @Test
  public void clearedSearchOutlivesATurnOfThePhone() throws Exception {
    UnitSearchActivity search = searchFromUnitsTab();

    ((EditText) search.findViewById(R.id.edit_text_search_unit)).setText("palm");
    settle();  // the suggestions have come
    search.onBackPressed();  // clears the text: back to the recent searches
    settle();
    search = screen.recreate().get();
    settle();
    assertEquals(1, search.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof RecentSearchFragment).count());  // the recent searches, once
  }
}

package com.eldevex.damacagentsapp.android.feature.unitlisting;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J11: searching "palm" from the Units tab suggests the project and its units; the picked project comes back as a chip. */
@RunWith(RobolectricTestRunner.class)
public class UnitSearchActivityTest {
  @Test
  public void searchSuggestsAndReturnsThePick() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    main.findViewById(R.id.edit_text_search_unit).performClick();
    Intent searchIntent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
    UnitSearchActivity search = Robolectric.buildActivity(UnitSearchActivity.class, searchIntent).setup().get();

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
}

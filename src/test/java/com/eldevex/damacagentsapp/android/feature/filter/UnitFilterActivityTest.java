package com.eldevex.damacagentsapp.android.feature.filter;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import io.apptik.widget.MultiSlider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * J12: bedroom choices and a price range (its bar spans the backend's prices) applied on the full-screen filter come back
 * to the main screen as the filtered unit list.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitFilterActivityTest {
  @Test
  public void appliedFilterListsTheMatchingUnits() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.filterIcon).performClick();  // hidden on every tab; the intent is the app's own
    Intent filterIntent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
    UnitFilterActivity filter = Robolectric.buildActivity(UnitFilterActivity.class, filterIntent).setup().get();
    settle();

    filter.findViewById(R.id.bedroomTypeFilterSpinner).performClick();
    AlertDialog bedrooms = (AlertDialog) ShadowDialog.getLatestDialog();  // Studio, 1 BR ... 5 BR
    bedrooms.getListView().performItemClick(null, 1, 1);  // 1 BR
    bedrooms.getListView().performItemClick(null, 4, 4);  // 4 BR
    bedrooms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    View price = filter.findViewById(R.id.priceFilterRangeLayout);  // the backend's price range
    assertEquals("610,000", ((TextView) price.findViewById(R.id.minValueTextView)).getText().toString());
    assertEquals("6,100,000", ((TextView) price.findViewById(R.id.maxValueTextView)).getText().toString());
    ((MultiSlider) price.findViewById(R.id.rangeSlider)).getThumb(1).setValue(5_000_000);  // drops the 5.2M penthouse
    filter.findViewById(R.id.applyButton).performClick();

    Shadows.shadowOf(main).receiveResult(filterIntent, Shadows.shadowOf(filter).getResultCode(),
        Shadows.shadowOf(filter).getResultIntent());
    settle();
    RecyclerView units = main.findViewById(R.id.unitList);
    assertEquals(1, units.getAdapter().getItemCount());
    TextView name = AppScreens.row(units, 0).findViewById(R.id.propertyUnitName);
    assertEquals("PC/3/304", name.getText().toString());
  }
}

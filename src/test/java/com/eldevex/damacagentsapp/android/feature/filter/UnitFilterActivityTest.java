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
 * Bedroom choices and a price range (its bar spans the backend's prices) applied on the full-screen filter come back
 * to the main screen as the filtered unit list; with bedrooms, a location, a project and a completion year, the header
 * counts the cards shown, and a sold unit is never listed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitFilterActivityTest {
  private static MainActivity main;
  private static Intent filterIntent;

  private static UnitFilterActivity filterScreen() throws Exception {
    main = AppScreens.loggedInMain();
    main.findViewById(R.id.filterIcon).performClick();  // hidden on every tab; the intent is the app's own
    filterIntent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
    UnitFilterActivity filter = Robolectric.buildActivity(UnitFilterActivity.class, filterIntent).setup().get();
    settle();
    return filter;
  }

  /** Ticks the options at positions in the spinner's list and confirms. */
  private static void choose(UnitFilterActivity filter, int spinner, int... positions) {
    filter.findViewById(spinner).performClick();
    AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
    for (int p : positions) options.getListView().performItemClick(null, p, p);
    options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  private static void apply(UnitFilterActivity filter) throws Exception {
    filter.findViewById(R.id.applyButton).performClick();
    Shadows.shadowOf(main).receiveResult(filterIntent, Shadows.shadowOf(filter).getResultCode(),
        Shadows.shadowOf(filter).getResultIntent());
    settle();
  }

  @Test
  public void appliedFilterListsTheMatchingUnits() throws Exception {
    UnitFilterActivity filter = filterScreen();
    choose(filter, R.id.bedroomTypeFilterSpinner, 1, 4);  // of Studio, 1 BR ... 5 BR: 1 BR, 4 BR
    View price = filter.findViewById(R.id.priceFilterRangeLayout);  // the backend's price range
    assertEquals("610,000", ((TextView) price.findViewById(R.id.minValueTextView)).getText().toString());
    assertEquals("6,100,000", ((TextView) price.findViewById(R.id.maxValueTextView)).getText().toString());
    ((MultiSlider) price.findViewById(R.id.rangeSlider)).getThumb(1).setValue(5_000_000);  // drops the 5.2M penthouse
    apply(filter);
    RecyclerView units = main.findViewById(R.id.unitList);
    assertEquals(1, units.getAdapter().getItemCount());
    TextView name = AppScreens.row(units, 0).findViewById(R.id.propertyUnitName);
    assertEquals("PC/3/304", name.getText().toString());
  }

  @Test
  public void headerCountsTheCardsAfterApply() throws Exception {
    UnitFilterActivity filter = filterScreen();
    choose(filter, R.id.bedroomTypeFilterSpinner, 3, 5);  // 3 BR, 5 BR
    choose(filter, R.id.locationFilterSpinner, 1);  // Dubailand
    choose(filter, R.id.productFilterSpinner, 1);  // Sand Dune Villas
    choose(filter, R.id.acdFilterSpinner, 0);  // 2024
    apply(filter);
    RecyclerView units = main.findViewById(R.id.unitList);
    assertEquals(1, units.getAdapter().getItemCount());  // SD/V/027 is sold
    assertEquals("SD/V/014", ((TextView) AppScreens.row(units, 0).findViewById(R.id.propertyUnitName)).getText().toString());
    assertEquals("1 item found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
  }
}

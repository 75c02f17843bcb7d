package app.ui.filter;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the Units tab, sorting by price reorders the units; the filter dialog counts the units a status choice matches
 * and applying it reloads the list; a quick filter chip's panel narrows the list (bedrooms; villas or apartments).
 */
@RunWith(RobolectricTestRunner.class)
public class UnitListingFragmentTest {
  private static MainActivity unitsTab() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    return main;
  }

  private static View dialog(MainActivity main, String tag) {
    return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
  }

  @Test
  public void sortByPriceHighToLow() throws Exception {
    MainActivity main = unitsTab();
    main.findViewById(R.id.image_sort).performClick();
    settle();
    RecyclerView options = dialog(main, "bottomsheet").findViewById(R.id.recycler_view);
    AppScreens.row(options, 1).performClick();  // "price high to low"
    settle();
    RecyclerView units = main.findViewById(R.id.unitList);
    TextView first = AppScreens.row(units, 0).findViewById(R.id.propertyUnitName);
    assertEquals("PC/PH/01", first.getText().toString());  // the 5.2M penthouse
  }

  @Test
  public void filterDialogCountsTheMatchingUnits() throws Exception {
    MainActivity main = unitsTab();
    main.findViewById(R.id.text_filter).performClick();
    settle();
    View filter = dialog(main, "FilterDialogFragment");
    ViewGroup statuses = filter.findViewById(R.id.flow_layout_project_status);  // Off-Plan, Ready
    statuses.getChildAt(1).findViewById(R.id.text_item).performClick();
    settle();
    // the backend's count for status Ready (the sold villa is not offered)
    assertEquals("Show 1 Units", ((TextView) filter.findViewById(R.id.button_filter)).getText().toString());
    filter.findViewById(R.id.button_filter).performClick();
    settle();
    // applied: the list is loaded again with the filter
    assertEquals("1 item found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
    assertEquals(1, ((RecyclerView) main.findViewById(R.id.unitList)).getAdapter().getItemCount());
  }

  /** The filter's completion-year list, turned with a year ticked, is shown again with that tick; OK there sets the year. */
  @Test
  public void completionYearListIsBackAfterARotation() throws Exception {
    MainActivity main = unitsTab();
    main.findViewById(R.id.text_filter).performClick();
    settle();
    dialog(main, "FilterDialogFragment").findViewById(R.id.text_acd).performClick();
    settle();
    RecyclerView years = dialog(main, "MultiSelectDropDownDialogFragment").findViewById(R.id.recycler_view);
    AppScreens.row(years, 0).findViewById(R.id.check_box).performClick();  // 2024
    List<String> shown = years(main);
    main = AppScreens.rotate(main);
    assertEquals("Select completion year", ((TextView) dialog(main, "MultiSelectDropDownDialogFragment").findViewById(R.id.text_title)).getText().toString());
    assertEquals(shown, years(main));
    dialog(main, "MultiSelectDropDownDialogFragment").findViewById(R.id.text_ok).performClick();
    settle();
    assertEquals("2024", ((TextView) dialog(main, "FilterDialogFragment").findViewById(R.id.text_acd)).getText().toString());
  }

  /** The years the open completion-year list offers, the ticked ones marked with a "*". */
  private static List<String> years(MainActivity main) {
    RecyclerView list = dialog(main, "MultiSelectDropDownDialogFragment").findViewById(R.id.recycler_view);
    List<String> years = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      View year = AppScreens.row(list, i);
      years.add(((TextView) year.findViewById(R.id.text_title)).getText() + (((CheckBox) year.findViewById(R.id.check_box)).isChecked() ? "*" : ""));
    }
    return years;
  }

  @Test
  public void quickBedroomPanelNarrowsTheList() throws Exception {
    MainActivity main = unitsTab();
    main.findViewById(R.id.text_bedroom).performClick();
    settle();
    ViewGroup bedrooms = main.findViewById(R.id.flow_layout_bed_room_type);  // Studio, 1 BR ... 5 BR
    bedrooms.getChildAt(4).findViewById(R.id.text_item).performClick();  // 4 BR
    bedrooms.getChildAt(0).findViewById(R.id.text_item).performClick();  // Studio
    main.findViewById(R.id.button_apply).performClick();
    settle();
    assertEquals("2 items found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
  }

  @Test
  public void typeChipNarrowsTheList() throws Exception {
    MainActivity main = unitsTab();
    main.findViewById(R.id.text_type).performClick();
    settle();
    main.findViewById(R.id.text_villa).performClick();
    main.findViewById(R.id.button_apply).performClick();
    settle();
    assertEquals("1 item found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());  // not the sold one
    TextView villa = AppScreens.row(main.findViewById(R.id.unitList), 0).findViewById(R.id.propertyUnitName);
    assertEquals("SD/V/014", villa.getText().toString());
    main.findViewById(R.id.text_type).performClick();
    settle();
    main.findViewById(R.id.text_villa).performClick();  // off again
    main.findViewById(R.id.text_apartment).performClick();
    main.findViewById(R.id.button_apply).performClick();
    settle();
    assertEquals("4 items found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
  }
}

package app.ui.filter;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.feature.about.AboutActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import io.apptik.widget.MultiSlider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On the Units tab, sorting by price reorders the units; the filter dialog counts the units a status choice matches
 * and applying it reloads the list; a quick filter chip's panel narrows the list (bedrooms; villas or apartments).
 * Reopened, the filter dialog and the price chip's panel keep the saved end of a range whose other end is dragged.
 * In another display currency a price range is met in the units' dirham prices; choices left without applying them
 * are not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitListingFragmentTest {
  private static MainActivity unitsTab() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    return main;
  }

  /** The filter dialog, opened from the Units tab's Filter chip. */
  private static View openFilter(MainActivity main) throws Exception {
    main.findViewById(R.id.text_filter).performClick();
    settle();
    return dialog(main, "FilterDialogFragment");
  }

  /** The Units tab's count of listed units, such as "2 items found". */
  private static String count(MainActivity main) {
    return ((TextView) main.findViewById(R.id.text_count)).getText().toString();
  }

  private static View dialog(MainActivity main, String tag) {
    return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
  }

  /** A finger on the slider's thumb at value from, moved to value to and lifted (the slider laid out first if need be). */
  private static void drag(MultiSlider slider, int from, int to) {
    if (slider.getWidth() == 0) {
      slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
      slider.layout(0, 0, 1000, 100);
    }
    float span = slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight();
    float x0 = slider.getPaddingLeft() + span * (from - slider.getMin()) / (slider.getMax() - slider.getMin());
    float x1 = slider.getPaddingLeft() + span * (to - slider.getMin()) / (slider.getMax() - slider.getMin());
    long t = SystemClock.uptimeMillis();
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 50, 0));
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, 50, 0));
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, 50, 0));
  }

  private static String filterButton(View filter) {
    return ((TextView) filter.findViewById(R.id.button_filter)).getText().toString();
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
    View filter = openFilter(main);
    ViewGroup statuses = filter.findViewById(R.id.flow_layout_project_status);  // Off-Plan, Ready
    statuses.getChildAt(1).findViewById(R.id.text_item).performClick();
    settle();
    // the backend's count for status Ready (the sold villa is not offered)
    assertEquals("Show 1 Units", ((TextView) filter.findViewById(R.id.button_filter)).getText().toString());
    filter.findViewById(R.id.button_filter).performClick();
    settle();
    // applied: the list is loaded again with the filter
    assertEquals("1 item found", count(main));
    assertEquals(1, ((RecyclerView) main.findViewById(R.id.unitList)).getAdapter().getItemCount());
  }

  /** The filter's completion-year list, turned with a year ticked, is shown again with that tick; OK there sets the year. */
  @Test
  public void completionYearListIsBackAfterARotation() throws Exception {
    MainActivity main = unitsTab();
    openFilter(main).findViewById(R.id.text_acd).performClick();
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
    assertEquals("2 items found", count(main));
  }

  @Test
  public void typeChipNarrowsTheList() throws Exception {
    MainActivity main = unitsTab();
    main.findViewById(R.id.text_type).performClick();
    settle();
    main.findViewById(R.id.text_villa).performClick();
    main.findViewById(R.id.button_apply).performClick();
    settle();
    assertEquals("1 item found", count(main));  // not the sold one
    TextView villa = AppScreens.row(main.findViewById(R.id.unitList), 0).findViewById(R.id.propertyUnitName);
    assertEquals("SD/V/014", villa.getText().toString());
    main.findViewById(R.id.text_type).performClick();
    settle();
    main.findViewById(R.id.text_villa).performClick();  // off again
    main.findViewById(R.id.text_apartment).performClick();
    main.findViewById(R.id.button_apply).performClick();
    settle();
    assertEquals("4 items found", count(main));
  }

  @Test
  public void reopenedFilterKeepsTheSavedMinimumAreaWhenTheMaximumIsDragged() throws Exception {
    // 455 to 4,980 sq ft in steps of 100: 1,055 to 3,055 holds 1,185 and 2,650 sq ft; 3,555 takes the 3,420 sq ft penthouse too
    reopenAndDragOnlyTheMaximum(R.id.seekBar_area, 1000, 3000, 3500);
  }

  @Test
  public void reopenedFilterKeepsTheSavedMinimumPriceWhenTheMaximumIsDragged() throws Exception {
    // AED 610,000 to 6,100,000 in steps of 250,000: 1,110,000 to 3,110,000 holds 1.45M and 2.35M; 5,610,000 takes the 5.2M penthouse too
    reopenAndDragOnlyTheMaximum(R.id.seekBar, 1_000_000, 3_000_000, 5_500_000);
  }

  /** Applies a range of two units on the filter's slider, reopens the filter and drags only the maximum: three units, still from the saved minimum. */
  private static void reopenAndDragOnlyTheMaximum(int slider, int min, int max, int newMax) throws Exception {
    MainActivity main = unitsTab();
    View filter = openFilter(main);
    MultiSlider range = filter.findViewById(slider);
    drag(range, range.getThumb(0).getValue(), min);
    settle();
    drag(range, range.getThumb(1).getValue(), max);
    settle();
    assertEquals("Show 2 Units", filterButton(filter));
    filter.findViewById(R.id.button_filter).performClick();
    settle();
    filter = openFilter(main);
    range = filter.findViewById(slider);
    drag(range, range.getThumb(1).getValue(), newMax);
    settle();
    assertEquals("Show 3 Units", filterButton(filter));
  }

  @Test
  public void reopenedPricePanelKeepsTheSavedMinimumWhenTheMaximumIsDragged() throws Exception {
    MainActivity main = unitsTab();
    // AED 610,000 to 6,100,000 in steps of 250,000
    assertEquals("3 items found", applyPricePanel(main, 0, 1_000_000));  // from 1,110,000
    assertEquals("2 items found", applyPricePanel(main, 1, 3_000_000));  // to 3,110,000: 1.45M, 2.35M
  }

  /** Opens the price chip's panel, drags one thumb (0 the minimum, 1 the maximum) to the value, applies: the count. */
  private static String applyPricePanel(MainActivity main, int thumb, int value) throws Exception {
    main.findViewById(R.id.text_price).performClick();
    settle();
    MultiSlider price = main.findViewById(R.id.seekBar);
    drag(price, price.getThumb(thumb).getValue(), value);
    main.findViewById(R.id.button_apply).performClick();
    settle();
    return count(main);
  }

  /** The display currency, chosen on the About screen, becomes US dollars (AED 1 = USD 0.2723). */
  private static void chooseDollars() throws Exception {
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    settle();  // the currencies loaded
    ((Spinner) about.findViewById(R.id.currencySpinner)).setSelection(4);  // sorted: AED, EUR, GBP, SAR, USD
    settle();
  }

  @Test
  public void dollarPriceRangeOfTheFilterMeetsTheUnitsDirhamPrices() throws Exception {
    MainActivity main = unitsTab();
    chooseDollars();
    View filter = openFilter(main);
    MultiSlider price = filter.findViewById(R.id.seekBar);  // USD 166,103 to 1,661,030 in steps of 250,000
    drag(price, price.getMax(), price.getMax());  // let go where it was
    settle();
    filter.findViewById(R.id.button_filter).performClick();
    settle();
    assertEquals("Price", ((TextView) main.findViewById(R.id.text_price)).getText().toString());
    filter = openFilter(main);
    price = filter.findViewById(R.id.seekBar);
    drag(price, price.getThumb(0).getValue(), 416_103);  // AED 1,528,104: the 2.35M villa and the 5.2M penthouse
    settle();
    assertEquals("Show 2 Units", filterButton(filter));
    filter.findViewById(R.id.button_filter).performClick();
    settle();
    filter = openFilter(main);
    price = filter.findViewById(R.id.seekBar);
    drag(price, price.getThumb(1).getValue(), 916_103);  // AED 3,364,315: the villa alone
    settle();
    assertEquals("Show 1 Units", filterButton(filter));
  }

  @Test
  public void dollarPriceRangeOfThePricePanelMeetsTheUnitsDirhamPrices() throws Exception {
    MainActivity main = unitsTab();
    chooseDollars();
    main.findViewById(R.id.text_price).performClick();
    settle();
    main.findViewById(R.id.button_apply).performClick();  // untouched
    settle();
    assertEquals("Price", ((TextView) main.findViewById(R.id.text_price)).getText().toString());
    // USD 166,103 to 1,661,030 in steps of 250,000
    assertEquals("2 items found", applyPricePanel(main, 0, 416_103));  // from AED 1,528,104
    assertEquals("0.42M-1.66M", ((TextView) main.findViewById(R.id.text_price)).getText().toString());
    assertEquals("1 item found", applyPricePanel(main, 1, 916_103));  // to AED 3,364,315
  }

  @Test
  public void statusesTickedInTheFilterButNotSubmittedAreNotKept() throws Exception {
    MainActivity main = unitsTab();
    View filter = openFilter(main);
    ViewGroup statuses = filter.findViewById(R.id.flow_layout_project_status);  // Off-Plan, Ready
    statuses.getChildAt(1).findViewById(R.id.text_item).performClick();
    settle();
    filter.findViewById(R.id.image_back).performClick();  // closed without showing the units
    settle();
    filter = openFilter(main);
    ((ViewGroup) filter.findViewById(R.id.flow_layout_project_status)).getChildAt(0).findViewById(R.id.text_item).performClick();
    settle();
    assertEquals("Show 4 Units", filterButton(filter));  // Off-Plan alone
  }

  @Test
  public void projectChosenWithoutADistrictIsKeptWhenTheFilterIsReopened() throws Exception {
    MainActivity main = unitsTab();
    openFilter(main).findViewById(R.id.text_project).performClick();
    settle();
    RecyclerView projects = dialog(main, "MultiSelectDropDownDialogFragment").findViewById(R.id.recycler_view);
    AppScreens.row(projects, 0).findViewById(R.id.check_box).performClick();
    dialog(main, "MultiSelectDropDownDialogFragment").findViewById(R.id.text_ok).performClick();
    settle();
    View filter = dialog(main, "FilterDialogFragment");
    String project = ((TextView) filter.findViewById(R.id.text_project)).getText().toString();
    String count = filterButton(filter);
    filter.findViewById(R.id.button_filter).performClick();
    settle();
    filter = openFilter(main);
    assertEquals(project, ((TextView) filter.findViewById(R.id.text_project)).getText().toString());
    assertEquals(count, filterButton(filter));
  }
}

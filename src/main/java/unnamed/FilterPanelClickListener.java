/*
 * Drives the apply and reset buttons of the unit filter fragment. Apply gathers the selected
 * options, three range values and a sorting option, then returns them to the calling activity as
 * result extras before closing it. Reset clears every spinner and range bar and sets sorting back
 * to its first entry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.app.Activity;

import androidx.appcompat.widget.AppCompatSpinner;

import app.ViewIds;
import app.auth.session.UnitFilterViewModel.FilterHolder;
import app.ui.filterunit.FilterUnitFragment;

import com.eldevex.damacagentsapp.android.common.ui.FilterRangeBarLayout;
import com.eldevex.damacagentsapp.android.common.ui.FilterSpinner;
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue;
import com.eldevex.damacagentsapp.android.data.unit.SortingOption;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FilterPanelClickListener implements View.OnClickListener {
  // Selects which click handler runs: 0 applies the filters, 1 resets them
  public final int action;
  public final Object target;

  public FilterPanelClickListener(int i, Object obj) {
    this.action = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    if (action == 0) {
      // The range list holds price, price per area and area, in that order. Only the first two
      // pass through convertRangeValue; area is used as the bar reports it.
      List selectedOptions = FilterUnitFragment.selectedOptionsOf((FilterUnitFragment) this.target);
      List<FilterRangeValue> rangeValues = CollectionsKt.listOf(new FilterRangeValue[]{((FilterUnitFragment) this.target).getViewModel().convertRangeValue(((FilterRangeBarLayout) ((FilterUnitFragment) this.target).findCachedViewById(ViewIds.priceFilterRangeLayout)).getFilterValue()), ((FilterUnitFragment) this.target).getViewModel().convertRangeValue(((FilterRangeBarLayout) ((FilterUnitFragment) this.target).findCachedViewById(ViewIds.pricePerAreaFilterRangeLayout)).getFilterValue()), ((FilterRangeBarLayout) ((FilterUnitFragment) this.target).findCachedViewById(ViewIds.areaFilterRangeLayout)).getFilterValue()});
      // The spinner position indexes sortingOptions directly; for example, position 2 selects
      // sortingOptions.get(2).
      SortingOption sortingOption = ((FilterUnitFragment) this.target).sortingOptions.get(
        ((AppCompatSpinner) ((FilterUnitFragment) this.target).findCachedViewById(ViewIds.sortingFilterSpinner)).getSelectedItemPosition());
      FilterHolder buildFilterHolder = ((FilterUnitFragment) this.target).getViewModel().buildFilterHolder(selectedOptions, rangeValues);
      Intent intent = new Intent();
      // The caller reads these two extra keys, so renaming them on one side breaks the hand-off.
      intent.putExtra("filter_extra", buildFilterHolder);
      intent.putExtra("sorting_extra", sortingOption);
      ((FilterUnitFragment) this.target).requireActivity().setResult(Activity.RESULT_OK, intent);
      ((FilterUnitFragment) this.target).requireActivity().finish();
      ((FilterUnitFragment) this.target).getAnalyticsTracker().applyFilters(selectedOptions, rangeValues, sortingOption);
    } else if (action == 1) {
      for (FilterSpinner clearSelection : (List<FilterSpinner>) FilterUnitFragment.spinnersOf((FilterUnitFragment) this.target)) {
        clearSelection.clearSelection();
      }
      for (FilterRangeBarLayout resetRange : (List<FilterRangeBarLayout>) FilterUnitFragment.rangeLayoutsOf((FilterUnitFragment) this.target)) {
        resetRange.resetRange();
      }
      ((AppCompatSpinner) ((FilterUnitFragment) this.target).findCachedViewById(
        ViewIds.sortingFilterSpinner)).setSelection(0);
    } else {
      // Any action other than 0 or 1 throws a NullPointerException.
      throw null;
    }
  }
}

/*
 * Second observer in the chain: when range filter options arrive, it gives each range bar the
 * filters that the view model picks for that bar's min and max labels. It then starts observing
 * the saved filter state with FilterStateObserver.
 */
package app.ui.filterunit;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.common.ui.FilterRangeBarLayout;

import java.util.List;

public final class RangeOptionsObserver<T> implements Observer {

  /**
   * this.fragment.fragment is the FilterUnitFragment.
   */
  public final SpinnerOptionsObserver fragment;

  public RangeOptionsObserver(SpinnerOptionsObserver observerClass) {
    this.fragment = observerClass;
  }

  @Override
  public final void onChanged(Object object) {
    List ranges = (List) object;
    for (FilterRangeBarLayout layout : FilterUnitFragment.rangeLayoutsOf(this.fragment.fragment)) {
      layout.setFilterOptions(this.fragment.fragment.getViewModel().filtersForRange(ranges, layout.getMinLabel(), layout.getMaxLabel()));
    }
    // Registered only after the options are set, so applyFilterState can match state entries
    // against each bar's options.
    this.fragment.fragment.getViewModel().getFilterHolderState().observe(this.fragment.fragment.getViewLifecycleOwner(), new FilterStateObserver(this));
  }
}

/*
 * First observer in the chain: when the multi-select filter list arrives, each spinner gets the
 * filter that the view model finds by the spinner's name. It then observes range options through
 * RangeOptionsObserver.
 */
package app.ui.filterunit;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.common.ui.FilterSpinner;

import java.util.List;

public final class SpinnerOptionsObserver<T> implements Observer {

  public final FilterUnitFragment fragment;

  public SpinnerOptionsObserver(FilterUnitFragment unitFragment) {
    this.fragment = unitFragment;
  }

  @Override
  public final void onChanged(Object object) {
    List multiSelects = (List) object;
    for (FilterSpinner spinner : FilterUnitFragment.spinnersOf(this.fragment)) {
      spinner.setFilterOptions(this.fragment.getViewModel().findFilterByLabel(multiSelects, spinner.getFilterName()));
    }
    // Registered inside onChanged, so range options are handled only after spinner options have
    // been set.
    this.fragment.getViewModel().getOtherFilters().observe(this.fragment.getViewLifecycleOwner(), new RangeOptionsObserver(this));
  }
}

/*
 * Last observer in the chain: passes each filter-state value through RangeOptionsObserver and
 * SpinnerOptionsObserver to FilterUnitFragment.applyFilterState.
 */
package app.ui.filterunit;

import androidx.lifecycle.Observer;

import app.auth.session.UnitFilterViewModel;

public final class FilterStateObserver<T> implements Observer {

  public final RangeOptionsObserver fragment;

  public FilterStateObserver(RangeOptionsObserver ObserverClass) {
    this.fragment = ObserverClass;
  }

  @Override
  public final void onChanged(Object object) {
    // A null state is passed on too, and applyFilterState ignores it.
    FilterUnitFragment.applyFilterState(this.fragment.fragment.fragment, (UnitFilterViewModel.FilterHolder) object);
  }
}

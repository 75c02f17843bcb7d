package app.ui.filterunit;

import b1.n.t;

import app.auth.session.UnitFilterViewModel;

/**
 * Reaches the fragment through the range and spinner observers that created it. A null holder is
 * passed on, and applyFilterState ignores it.
 */
public final class FilterStateObserver<T> implements t {

  public final RangeOptionsObserver fragment;

  public FilterStateObserver(RangeOptionsObserver ObserverClass) {
    this.fragment = ObserverClass;
  }

  @Override
  public final void a(Object object) {
    FilterUnitFragment.applyFilterState(this.fragment.fragment.fragment, (UnitFilterViewModel.FilterHolder) object);
  }
}

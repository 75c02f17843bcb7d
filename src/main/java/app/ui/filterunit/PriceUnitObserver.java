/*
 * Reacts to currency symbol changes by labelling the price and price-per-area range bars with the
 * new unit, then rescaling each bar's maximum through the view model's convertPrice. The unit is
 * set only when it is non-null, but both maxima are converted on every emission.
 */
package app.ui.filterunit;

import androidx.lifecycle.Observer;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.common.ui.FilterRangeBarLayout;

public final class PriceUnitObserver<T> implements Observer {

  public final FilterUnitFragment fragment;

  public PriceUnitObserver(FilterUnitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    String unit = (String) object;
    if (unit != null) {
      ((FilterRangeBarLayout) this.fragment.findCachedViewById(ViewIds.pricePerAreaFilterRangeLayout)).setFilterUnit(unit);
      ((FilterRangeBarLayout) this.fragment.findCachedViewById(ViewIds.priceFilterRangeLayout)).setFilterUnit(unit);
    }
    ((FilterRangeBarLayout) this.fragment.findCachedViewById(ViewIds.pricePerAreaFilterRangeLayout))
        .setMax(this.fragment.getViewModel().convertPrice(((FilterRangeBarLayout) this.fragment.findCachedViewById(ViewIds.pricePerAreaFilterRangeLayout)).getMax()));
    ((FilterRangeBarLayout) this.fragment.findCachedViewById(ViewIds.priceFilterRangeLayout))
        .setMax(this.fragment.getViewModel().convertPrice(((FilterRangeBarLayout) this.fragment.findCachedViewById(ViewIds.priceFilterRangeLayout)).getMax()));
  }
}

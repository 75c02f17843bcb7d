package app.ui.filterunit;

import android.widget.Button;

import app.realestate.agents.client.ViewIds;

/**
 * Enables Clear All exactly when the combined value is false, meaning some input reported false.
 */
public final class ClearButtonEnabler<T> implements d1.c.t.c_2 {

  public final FilterUnitFragment fragment;

  public ClearButtonEnabler(FilterUnitFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object object) {
    Boolean isInInitialState = (Boolean) object;
    ((Button) this.fragment.findCachedViewById(ViewIds.clearAllButton)).setEnabled(!isInInitialState);
  }

}

/*
 * Takes the combined flag from the range and spinner streams and enables the Clear All button
 * exactly when that flag is false, that is, when some stream last emitted false.
 */
package app.ui.filterunit;

import android.widget.Button;

import app.ViewIds;
import io.reactivex.functions.Consumer;

public final class ClearButtonEnabler<T> implements Consumer {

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

/*
 * Shows the rewards fragment's progress dialog while the view model's state is LOADING and
 * dismisses it on LOADED or ERROR. A null state counts as LOADING.
 */
package app.rewards.tabs;

import androidx.lifecycle.Observer;

import app.ui.listener.LoadState;

public final class RewardsStateObserver<T> implements Observer {
  public final RewardsFragment fragment;

  @Override
  public void onChanged(Object value) {
    LoadState it;
    if((it = (LoadState)value) == null) {
      it = LoadState.LOADING;
    }

    switch(it) {
    case LOADING:
      RewardsFragment.showLoadingFor(this.fragment);
      break;
    case LOADED:
      RewardsFragment.dismissLoadingFor(this.fragment);
      break;
    case ERROR:
      RewardsFragment.dismissLoadingFor(this.fragment);
      break;
    default:
      break;
    }

  }

  public RewardsStateObserver(RewardsFragment fragment) {
    this.fragment = fragment;
  }
}

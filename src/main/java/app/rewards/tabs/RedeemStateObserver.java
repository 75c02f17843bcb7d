/*
 * Maps the redeem view model's load state onto the dialog. LOADING shows the progress dialog.
 * LOADED dismisses it, closes the dialog and calls refreshListFor with the offer id. ERROR
 * dismisses it and calls showEmptyMessage with the offer id.
 */
package app.rewards.tabs;

import androidx.lifecycle.Observer;

import app.analytics.events.FilterNavigator;
import rewards.viewmodel.RedeemViewModel;
import app.ui.listener.LoadState;

public final class RedeemStateObserver<T> implements Observer {
  public final RedeemCodeDialogFragment redeemDialog;

  @Override
  public void onChanged(Object value) {
    LoadState state;
    // A null state is treated as LOADING, so the progress dialog is shown.
    if((state = (LoadState)value) == null) {
      state = LoadState.LOADING;
    }

    switch(state) {
    case LOADING:
      RedeemCodeDialogFragment.showLoadingDialog(this.redeemDialog);
      break;
    case LOADED: {
      RedeemCodeDialogFragment.dismissLoadingDialog(this.redeemDialog);
      this.redeemDialog.dismissOnSuccess();
      FilterNavigator tracker = this.redeemDialog.getAnalyticsTracker();
      RedeemViewModel viewModel = this.redeemDialog.getViewModel();
      // The offer id is passed as decimal text; for example, 42 becomes "42".
      tracker.refreshListFor(String.valueOf(viewModel.getOfferId()));
      break;
    }
    case ERROR: {
      RedeemCodeDialogFragment.dismissLoadingDialog(this.redeemDialog);
      FilterNavigator tracker = this.redeemDialog.getAnalyticsTracker();
      RedeemViewModel viewModel = this.redeemDialog.getViewModel();
      tracker.showEmptyMessage(String.valueOf(viewModel.getOfferId()));
      break;
    }
    default:
      break;
    }

  }

  public RedeemStateObserver(RedeemCodeDialogFragment dialog) {
    this.redeemDialog = dialog;
  }
}

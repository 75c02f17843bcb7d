/*
 * Reacts to error message updates from the redeem view model by showing them in the redeem
 * dialog's error row.
 */
package app.rewards.tabs;

import androidx.lifecycle.Observer;

import rewards.viewmodel.RedeemViewModel;

public final class RedeemErrorObserver<T> implements Observer {
  public final RedeemCodeDialogFragment redeemDialog;

  @Override
  public void onChanged(Object value) {
    CharSequence message = (String)value;
    // A null or empty message is ignored, so clearing the message does not hide an error that is
    // already shown.
    if(message != null && message.length() != 0) {
      RedeemCodeDialogFragment dialog = this.redeemDialog;
      RedeemViewModel viewModel = dialog.getViewModel();
      // The shown text is read back from the view model's live data rather than taken from the
      // value passed in; a null read becomes an empty string.
      String error = (String)(viewModel != null ? viewModel.getErrorMessage() : null).getValue();
      RedeemCodeDialogFragment.showRedeemError(dialog, error == null ? "" : error);
    }
  }

  public RedeemErrorObserver(RedeemCodeDialogFragment dialog) {
    this.redeemDialog = dialog;
  }
}

package app.rewards.tabs;

import rewards.viewmodel.RedeemViewModel;

public final class RedeemErrorObserver<T> implements b1.n.t {
  public final RedeemCodeDialogFragment redeemDialog;

  @Override
  public void a(Object value) {
    CharSequence message = (String)value;
    // Null or empty messages are ignored. The text shown is read again from the view model, and
    // null becomes an empty string.
    if(message != null && message.length() != 0) {
      RedeemCodeDialogFragment dialog = this.redeemDialog;
      RedeemViewModel viewModel = dialog.getViewModel();
      String error = (String)(viewModel != null ? viewModel.getErrorMessage() : null).a();
      RedeemCodeDialogFragment.showRedeemError(dialog, error == null ? "" : error);
    }
  }

  public RedeemErrorObserver(RedeemCodeDialogFragment dialog) {
    this.redeemDialog = dialog;
  }
}

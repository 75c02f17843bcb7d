/*
 * Shows the rewards list view model's error message in a message dialog whose action does nothing.
 * A null or empty message is skipped, and the shown text is read back from the view model, with
 * null becoming an empty string.
 */
package app.rewards.tabs;

import android.content.Context;
import androidx.lifecycle.Observer;

import app.util.DialogExt;

import rewards.viewmodel.RewardsListViewModel;

public final class RewardsErrorObserver<T> implements Observer {
  public final RewardsFragment fragment;

  @Override
  public void onChanged(Object value) {
    CharSequence errorMessage = (String)value;
    if(errorMessage != null && errorMessage.length() != 0) {
      Context context = this.fragment.requireContext();
      RewardsListViewModel viewModel = this.fragment.getViewModel();
      String message = (String)(viewModel != null ? viewModel.getErrorMessage() : null).getValue();
      DialogExt.showMessageDialog(context, message != null?message:"", NoOpAction.INSTANCE);
    }
  }

  public RewardsErrorObserver(RewardsFragment fragment) {
    this.fragment = fragment;
  }
}

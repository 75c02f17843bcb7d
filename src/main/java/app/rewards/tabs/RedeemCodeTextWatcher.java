/*
 * Forwards each text change in the redeem code field to the dialog, which clears its error state
 * once the text is not blank. The before-change and after-change callbacks are left empty.
 */
package app.rewards.tabs;

import android.text.Editable;
import android.text.TextWatcher;

public final class RedeemCodeTextWatcher implements TextWatcher {
  public final RedeemCodeDialogFragment dialog;

  @Override
  public void afterTextChanged(Editable text) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence code, int start, int before, int count) {
    RedeemCodeDialogFragment.handleCodeTextChanged(this.dialog, code);
  }

  public RedeemCodeTextWatcher(RedeemCodeDialogFragment dialog) {
    this.dialog = dialog;
  }
}

/*
 * On click, leaves the redeem success dialog by starting MainActivity with the "SELECTED_TAB"
 * extra set to 7.
 */
package app.rewards.tabs;

import android.content.Intent;
import android.view.View;

import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

public final class OpenMainClickListener implements View.OnClickListener {
  public final RedeemSuccessDialogFragment fragment;

  @Override
  public final void onClick(View it) {
    // requireContext throws if the fragment is no longer attached, so this relies on the click
    // arriving while the dialog is shown.
    Intent intent;
    (intent = new Intent(this.fragment.requireContext(), MainActivity.class)).putExtra("SELECTED_TAB", 7);
    // An existing MainActivity is reused and the screens above it are closed.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    this.fragment.startActivity(intent);
  }

  public OpenMainClickListener(RedeemSuccessDialogFragment fragment) {
    this.fragment = fragment;
  }
}

package app.rewards.tabs;

import android.content.Intent;
import android.view.View;

import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

public final class OpenMainClickListener implements View.OnClickListener {
  public final RedeemSuccessDialogFragment fragment;

  @Override
  public final void onClick(View it) {
    Intent intent;
    (intent = new Intent(this.fragment.requireContext(), MainActivity.class)).putExtra("SELECTED_TAB", 7);
    // 603979776 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP. An existing MainActivity is
    // reused and the screens above it are closed.
    intent.setFlags(603979776);
    this.fragment.startActivity(intent);
  }

  public OpenMainClickListener(RedeemSuccessDialogFragment fragment) {
    this.fragment = fragment;
  }
}

/*
 * Handles keyboard actions on a login text field. On the Done action it validates the activity's
 * inputs and, if they pass, starts the login.
 */
package app.login.promotions;

import android.view.KeyEvent;
import android.widget.TextView;

import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
  public final LoginActivity activity;

  @Override public final boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
    // 6 is the Android framework value of EditorInfo.IME_ACTION_DONE.
    final int EDITOR_ACTION_DONE = 6;
    if (id != EDITOR_ACTION_DONE) {
      // Returning false lets any other action keep its default handling.
      return false;
    }
    if (LoginActivity.validateInputs(activity)) {
      activity.attemptLogin();
    }
    // Done is reported as handled even when validation fails, so the keyboard's default Done
    // behaviour does not run.
    return true;
  }

  public LoginEditorActionListener(LoginActivity activity) {
    this.activity = activity;
  }
}

/*
 * Sends the user from the session booking confirmation screen back to the main screen.
 */
package unnamed;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.session.BookSessionConfirmationActivity;

public final class BookSessionConfirmClickListener implements View.OnClickListener {
  // Selects which click handler runs; all known actions lead back to the main screen
  public final int action;
  /**
   * Cast to BookSessionConfirmationActivity whenever a valid action runs.
   */
  public final Object target;

  public BookSessionConfirmClickListener(int i, Object obj) {
    this.action = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    // Actions 1 and 2 fall through to the same navigation as action 0; any other value throws a
    // NullPointerException.
    if (action != 0) {
      if (action != 1) {
        if (action != 2) {
          throw null;
        }
      }
      BookSessionConfirmationActivity.navigateToMainFromActivity((BookSessionConfirmationActivity) this.target);
      return;
    }
    BookSessionConfirmationActivity.navigateToMainFromActivity((BookSessionConfirmationActivity) this.target);
  }
}

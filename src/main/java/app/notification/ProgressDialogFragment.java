package app.notification;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.eldevex.damacagentsapp.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogFragment extends androidx.fragment.app.DialogFragment {
  public HashMap _$_findViewCache;

  public final String message;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setStyle(2, R.style.DialogTheme_new);
    // Re-created by the fragment manager after a rotation or a restore, the dialog has no owner any
    // more (each screen dismisses only the one it keeps; a screen still loading shows a new one),
    // so it closes at once instead of staying on screen for good.
    if (savedInstanceState != null) {
      dismissAllowingStateLoss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A dialog already returned by getDialog() is made non-cancelable here; the one from
    // super is made non-cancelable through the fragment's cancelable flag.
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCancelable(false);
    }
    Dialog createdDialog = super.onCreateDialog(savedInstanceState);
    Intrinsics.checkExpressionValueIsNotNull(createdDialog, "super.onCreateDialog(savedInstanceState)");
    setCancelable(false);
    return createdDialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.checkParameterIsNotNull(null, "inflater");
      throw null;
    } else {
      // attachToRoot is false, so the returned view is not yet added to container.
      return inflater.inflate(R.layout.dialog_progress_bar, container, false);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(null, "view");
      throw null;
    } else {
      super.onViewCreated(view, savedInstanceState);
      AppCompatTextView messageTextView = (AppCompatTextView) view.findViewById(R.id.text_message);
      Intrinsics.checkExpressionValueIsNotNull(messageTextView, "messageTextView");
      // The message is fixed at construction and set on text_message each time the view is
      // created.
      messageTextView.setText(this.message);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears cached view lookups so none outlive the destroyed view.
    this._$_clearFindViewByIdCache();
  }

  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  /**
   * The message is required; null throws.
   */
  public ProgressDialogFragment(String message) {
    super();
    if (message != null) {
      this.message = message;
    } else {
      Intrinsics.checkParameterIsNotNull(null, "message");
      throw null;
    }
  }

  /**
   * For the fragment manager, which re-creates the dialog after a rotation or a restore; onCreate
   * then closes it.
   */
  public ProgressDialogFragment() {
    this("");
  }
}

package app.ui.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * All three collaborators are required; a null one stops construction.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
  public final EditText editText;
  public final SeekBar seekBar;
  public final kotlin.jvm.functions.Function1<Integer, Integer> callback;

  public EditTextFocusListener(EditText editText, SeekBar seekBar, kotlin.jvm.functions.Function1<? super Integer, Integer> callback) {
    if (editText == null) {
      Intrinsics.checkParameterIsNotNull(null, "editText");
      throw null;
    }

    if (seekBar == null) {
      Intrinsics.checkParameterIsNotNull(null, "seekBar");
      throw null;
    }

    if (callback == null) {
      Intrinsics.checkParameterIsNotNull(null, "callback");
      throw null;
    }
    this.editText = editText;
    this.seekBar = seekBar;
    this.callback = (kotlin.jvm.functions.Function1<Integer, Integer>) callback;
  }

  private String shownOnFocus;

  // When the field loses focus, the typed value is passed through the callback and shown on the seek bar.
  // Empty text, or text that is not a whole int, puts back the figure the field had when it took the focus.
  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      shownOnFocus = this.editText.getText().toString();
    } else {
      try {
        int i = Integer.parseInt(this.editText.getText().toString());
        seekBar.setProgress((Integer) this.callback.invoke(i));
      } catch (NumberFormatException notWhole) {
        this.editText.setText(shownOnFocus);
      }
    }
  }

}

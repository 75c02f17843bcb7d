package app.ui.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import app.util.collections.i;

/**
 * All three collaborators are required; a null one stops construction.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
  public final EditText editText;
  public final SeekBar seekBar;
  public final e1.o.b.b<Integer, Integer> callback;

  public EditTextFocusListener(EditText editText, SeekBar seekBar, e1.o.b.b<? super Integer, Integer> callback) {
    if (editText == null) {
      i.a("editText");
      throw null;
    }

    if (seekBar == null) {
      i.a("seekBar");
      throw null;
    }

    if (callback == null) {
      i.a("callback");
      throw null;
    }
    this.editText = editText;
    this.seekBar = seekBar;
    this.callback = (e1.o.b.b<Integer, Integer>) callback;
  }

  // When the field loses focus, the typed value is passed through the callback and shown on the seek bar.
  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus) {
      // Empty text, or text that is not a whole int, makes parseInt throw NumberFormatException
      // here.
      int i = Integer.parseInt(this.editText.getText().toString());
      seekBar.setProgress((Integer) this.callback.invoke(i));
    }
  }

}

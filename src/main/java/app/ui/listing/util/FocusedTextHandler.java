package app.ui.listing.util;

import android.widget.EditText;

import app.util.collections.i;

public final class FocusedTextHandler extends e1.o.c.j implements e1.o.b.a {
    public final EditText editText;
    public final e1.o.b.a onFilledAction;
    public final e1.o.b.a onFocusedAction;
    public final e1.o.b.a onEmptyAction;

    /**
     * Focused with text: the optional onFilledAction runs, then the required onFocusedAction.
     * Otherwise all compound drawables are removed and the optional onEmptyAction runs.
     */
    @Override
    public Object invoke() {
        if (editText.hasFocus()) {
            CharSequence text = editText.getText();
            i.a(text, "text");

            if (!(text.length() == 0)) {
                if (onFilledAction != null)
                    onFilledAction.invoke();
                onFocusedAction.invoke();
                return e1.j.a;
            }
        }
        // Reached both when unfocused and when focused but empty.
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (onEmptyAction != null)
            onEmptyAction.invoke();
        return e1.j.a;
    }

    public FocusedTextHandler(EditText editText, e1.o.b.a onFilledAction, e1.o.b.a onFocusedAction, e1.o.b.a onEmptyAction) {
        super(0);
        this.editText = editText;
        this.onFilledAction = onFilledAction;
        this.onFocusedAction = onFocusedAction;
        this.onEmptyAction = onEmptyAction;
    }
}

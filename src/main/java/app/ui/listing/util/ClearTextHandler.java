package app.ui.listing.util;

import android.widget.EditText;

import app.util.collections.i;

public final class ClearTextHandler extends e1.o.c.j implements e1.o.b.b {

    public final EditText editText;
    public final e1.o.b.a onClearAction;

    /**
     * Acts on the stored editText; the argument is only null-checked.
     */
    public final void invoke(EditText it) {
        if (it == null) i.a("it");
        editText.getText().clear();
        // Removes all compound drawables once the text is cleared.
        editText.setCompoundDrawables(null, null, null, null);
        if (onClearAction != null)
            onClearAction.invoke();
        // Focus is requested last, after the optional callback has run.
        editText.requestFocus();
    }

    @Override
    public final Object invoke(Object value) {
        this.invoke((EditText) value);
        return e1.j.a;
    }

    public ClearTextHandler(EditText editText, e1.o.b.a onClearAction) {
        super(1);
        this.editText = editText;
        this.onClearAction = onClearAction;
    }
}

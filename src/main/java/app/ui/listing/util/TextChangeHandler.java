package app.ui.listing.util;

import android.widget.EditText;

import app.util.collections.i;

public final class TextChangeHandler extends e1.o.c.j implements e1.o.b.b {

    public final EditText editText;
    public final e1.o.b.a onTextEntered;
    public final e1.o.b.a onTextCleared;

    /**
     * Empty text or an unfocused field does nothing. Otherwise the optional onTextEntered runs
     * first, then onTextCleared, which must be non-null.
     */
    public final void invoke(String text) {
        if (text == null) i.a("it");
        else {
            boolean notEmpty = text.length() > 0;
            if (notEmpty && editText.hasFocus()) {
                if (onTextEntered != null)
                    onTextEntered.invoke();
                onTextCleared.invoke();
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Casts to String, so a non-String argument throws ClassCastException.
        this.invoke((String) value);
        return e1.j.a;
    }

    public TextChangeHandler(EditText editText, e1.o.b.a onTextEntered, e1.o.b.a onTextCleared) {
        super(1);
        this.editText = editText;
        this.onTextEntered = onTextEntered;
        this.onTextCleared = onTextCleared;
    }
}

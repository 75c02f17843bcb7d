package app.ui.listing.util;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import app.util.collections.i;

public final class ClearDrawableHandler extends e1.o.c.j implements e1.o.b.b {

    public final EditText editText;
    public final Drawable iconDrawable;
    public final e1.o.b.a onClearAction;

    /**
     * Acts on the stored editText, not the argument. It clears the text, restores the start icon,
     * runs the optional callback, then requests focus last.
     */
    public final void invoke(EditText it) {
        if (it == null) i.a("it");
        editText.getText().clear();
        // WithIntrinsicBounds sets the icon's bounds itself, so the caller need not.
        editText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        if (onClearAction != null)
            onClearAction.invoke();
        editText.requestFocus();
    }

    @Override
    public final Object invoke(Object value) {
        this.invoke((EditText) value);
        return e1.j.a;
    }

    public ClearDrawableHandler(EditText editText, Drawable iconDrawable,
                                e1.o.b.a onClearAction) {
        super(1);
        this.editText = editText;
        this.iconDrawable = iconDrawable;
        this.onClearAction = onClearAction;
    }
}

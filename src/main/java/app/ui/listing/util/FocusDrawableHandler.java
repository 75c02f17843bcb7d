package app.ui.listing.util;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import app.util.collections.i;

public final class FocusDrawableHandler extends e1.o.c.j implements e1.o.b.a {

    public final EditText editText;
    public final e1.o.b.a onFilledAction;
    public final e1.o.b.a onFocusedAction;
    public final Drawable iconDrawable;
    public final e1.o.b.a onEmptyAction;

    /**
     * Like FocusedTextHandler, except that the unfocused or empty path restores iconDrawable at
     * the start instead of clearing every drawable.
     */
    @Override
    public Object invoke() {
        if (editText.hasFocus()) {
            CharSequence text = editText.getText();
            i.a(text, "text");

            // Focused with text: the optional onFilledAction runs, then the required
            // onFocusedAction, and the drawables stay as they are.
            if (!(text.length() == 0)) {
                if (onFilledAction != null)
                    onFilledAction.invoke();

                onFocusedAction.invoke();
                return e1.j.a;
            }
        }

        // Only the start slot holds the icon; top, end and bottom are cleared.
        editText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        if (onEmptyAction != null)
            onEmptyAction.invoke();

        return e1.j.a;
    }

    public FocusDrawableHandler(EditText editText, e1.o.b.a onFilledAction, e1.o.b.a onFocusedAction,
                                Drawable iconDrawable, e1.o.b.a onEmptyAction) {
        super(0);
        this.editText = editText;
        this.onFilledAction = onFilledAction;
        this.onFocusedAction = onFocusedAction;
        this.iconDrawable = iconDrawable;
        this.onEmptyAction = onEmptyAction;
    }
}

package app.ui.listing.util;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import app.util.collections.i;

public final class EndDrawableUpdater extends e1.o.c.j implements e1.o.b.a {
    public final EditText editText;
    public final Drawable endDrawable;

    /**
     * Shows endDrawable only while there is text. The start, top and bottom slots are always
     * cleared.
     */
    @Override
    public final Object invoke() {
        CharSequence text = editText.getText();
        i.a(text, "text");
        // setCompoundDrawables uses the drawable's existing bounds, so endDrawable must already
        // have bounds set or it will not appear.
        editText.setCompoundDrawables(null, null, text.length() > 0 ? endDrawable : null, null);
        return e1.j.a;
    }

    public EndDrawableUpdater(EditText editText, Drawable endDrawable) {
        super(0);
        this.editText = editText;
        this.endDrawable = endDrawable;
    }
}

package app.ui.listing.util;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import app.util.collections.i;

public final class CompoundDrawableUpdater extends e1.o.c.j implements e1.o.b.a {

    public final EditText editText;
    public final Drawable startDrawable;
    public final Drawable endDrawable;

    /**
     * startDrawable is always shown, and endDrawable only while the text is non-empty. All other
     * slots are cleared.
     */
    @Override
    public final Object invoke() {
        CharSequence text = editText.getText();
        i.a(text, "text");
        // WithIntrinsicBounds sizes both drawables from their intrinsic dimensions.
        editText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null,
                text.length() > 0 ? endDrawable : null, null);
        return e1.j.a;
    }

    public CompoundDrawableUpdater(EditText editText, Drawable startDrawable,
                            Drawable endDrawable) {
        super(0);
        this.editText = editText;
        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
    }
}

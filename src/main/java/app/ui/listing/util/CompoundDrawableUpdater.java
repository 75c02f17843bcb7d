/*
 * Kotlin no-argument function that refreshes an EditText's compound drawables from its current
 * text. The start drawable always stays, and the end drawable shows only while the text is
 * non-empty.
 */
package app.ui.listing.util;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompoundDrawableUpdater extends Lambda implements Function0 {

    public final EditText editText;
    public final Drawable startDrawable;
    public final Drawable endDrawable;

    @Override
    public final Object invoke() {
        CharSequence text = editText.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "text");
        // Intrinsic bounds let drawables draw without bounds set beforehand; an empty field sets
        // the end slot to null, for example right after a clear.
        editText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null,
                text.length() > 0 ? endDrawable : null, null);
        return Unit.INSTANCE;
    }

    public CompoundDrawableUpdater(EditText editText, Drawable startDrawable,
                            Drawable endDrawable) {
        super(0);
        this.editText = editText;
        this.startDrawable = startDrawable;
        this.endDrawable = endDrawable;
    }
}

/*
 * Kotlin no-argument function that shows an EditText's end drawable only while its text is
 * non-empty.
 */
package app.ui.listing.util;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndDrawableUpdater extends Lambda implements Function0 {
    public final EditText editText;
    public final Drawable endDrawable;

    @Override
    public final Object invoke() {
        CharSequence text = editText.getText();
        Intrinsics.checkExpressionValueIsNotNull(text, "text");
        // This relies on bounds already set on endDrawable, and it clears the start, top and
        // bottom slots on every call.
        editText.setCompoundDrawables(null, null, text.length() > 0 ? endDrawable : null, null);
        return Unit.INSTANCE;
    }

    public EndDrawableUpdater(EditText editText, Drawable endDrawable) {
        super(0);
        this.editText = editText;
        this.endDrawable = endDrawable;
    }
}

/*
 * Kotlin one-argument function that empties a captured EditText, resets its compound drawables to
 * only the start icon, runs an optional callback and focuses the field. The EditText argument is
 * only null-checked; all the work is done on the captured field.
 */
package app.ui.listing.util;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearDrawableHandler extends Lambda implements Function1 {

    public final EditText editText;
    public final Drawable iconDrawable;
    public final Function0 onClearAction;

    public final void invoke(EditText it) {
        if (it == null) Intrinsics.checkParameterIsNotNull(null, "it");
        editText.getText().clear();
        editText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        if (onClearAction != null)
            onClearAction.invoke();
        editText.requestFocus();
    }

    /**
     * Generic entry point: it casts the argument to EditText and returns Unit, so an argument of
     * any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        this.invoke((EditText) value);
        return Unit.INSTANCE;
    }

    public ClearDrawableHandler(EditText editText, Drawable iconDrawable,
                                Function0 onClearAction) {
        super(1);
        this.editText = editText;
        this.iconDrawable = iconDrawable;
        this.onClearAction = onClearAction;
    }
}

/*
 * Kotlin one-argument function that empties a captured EditText, removes all four compound
 * drawables, runs an optional callback and requests focus back.
 */
package app.ui.listing.util;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearTextHandler extends Lambda implements Function1 {

    public final EditText editText;
    public final Function0 onClearAction;

    public final void invoke(EditText it) {
        // The argument is only checked for null; the captured editText, not it, is the one
        // cleared.
        if (it == null) Intrinsics.checkParameterIsNotNull(null, "it");
        editText.getText().clear();
        // Passing nulls drops every icon, including the start icon that ClearDrawableHandler
        // keeps.
        editText.setCompoundDrawables(null, null, null, null);
        if (onClearAction != null)
            onClearAction.invoke();
        editText.requestFocus();
    }

    @Override
    public final Object invoke(Object value) {
        this.invoke((EditText) value);
        return Unit.INSTANCE;
    }

    public ClearTextHandler(EditText editText, Function0 onClearAction) {
        super(1);
        this.editText = editText;
        this.onClearAction = onClearAction;
    }
}

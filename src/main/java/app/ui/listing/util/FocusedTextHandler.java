/*
 * Kotlin no-argument function with the same branching as FocusDrawableHandler, except that the
 * fallback removes every compound drawable instead of restoring a start icon.
 */
package app.ui.listing.util;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusedTextHandler extends Lambda implements Function0 {
    public final EditText editText;
    public final Function0 onFilledAction;
    public final Function0 onFocusedAction;
    public final Function0 onEmptyAction;

    @Override
    public Object invoke() {
        // Only a focused field with at least one character runs the optional filled callback and
        // then the required focused callback, and returns early.
        if (editText.hasFocus()) {
            CharSequence text = editText.getText();
            Intrinsics.checkExpressionValueIsNotNull(text, "text");

            if (!(text.length() == 0)) {
                if (onFilledAction != null)
                    onFilledAction.invoke();
                onFocusedAction.invoke();
                return Unit.INSTANCE;
            }
        }
        // Reached when the field is unfocused or empty; the optional empty callback runs after the
        // drawables are cleared.
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (onEmptyAction != null)
            onEmptyAction.invoke();
        return Unit.INSTANCE;
    }

    public FocusedTextHandler(EditText editText, Function0 onFilledAction, Function0 onFocusedAction, Function0 onEmptyAction) {
        super(0);
        this.editText = editText;
        this.onFilledAction = onFilledAction;
        this.onFocusedAction = onFocusedAction;
        this.onEmptyAction = onEmptyAction;
    }
}

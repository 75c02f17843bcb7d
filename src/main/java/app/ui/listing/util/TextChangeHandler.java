/*
 * Kotlin one-argument function called with an EditText's new text. When the text is non-empty and
 * the field has focus, it runs the optional onTextEntered callback and then onTextCleared.
 */
package app.ui.listing.util;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {

    public final EditText editText;
    public final Function0 onTextEntered;
    public final Function0 onTextCleared;

    public final void invoke(String text) {
        if (text == null) Intrinsics.checkParameterIsNotNull(null, "it");
        else {
            boolean notEmpty = text.length() > 0;
            // Empty text or an unfocused field does nothing; for example, "a" while focused runs
            // both callbacks, and "" runs none.
            if (notEmpty && editText.hasFocus()) {
                if (onTextEntered != null)
                    onTextEntered.invoke();
                onTextCleared.invoke();
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Casts the generic argument to String and returns Unit.
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public TextChangeHandler(EditText editText, Function0 onTextEntered, Function0 onTextCleared) {
        super(1);
        this.editText = editText;
        this.onTextEntered = onTextEntered;
        this.onTextCleared = onTextCleared;
    }
}

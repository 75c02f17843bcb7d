/*
 * Kotlin no-argument function that picks one of two paths from an EditText's focus and text. A
 * focused, non-empty field runs the optional filled callback and then the focused callback. Every
 * other state shows only the start icon and runs the optional empty callback.
 */
package app.ui.listing.util;

import android.graphics.drawable.Drawable;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusDrawableHandler extends Lambda implements Function0 {

    public final EditText editText;
    public final Function0 onFilledAction;
    /**
     * Required, unlike the two nullable callbacks, because it is invoked without a null check.
     */
    public final Function0 onFocusedAction;
    public final Drawable iconDrawable;
    public final Function0 onEmptyAction;

    @Override
    public Object invoke() {
        // Example: focused with "ab" takes the first path, while unfocused with "ab", or focused
        // but empty, falls through to the icon reset.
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

        editText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        if (onEmptyAction != null)
            onEmptyAction.invoke();

        return Unit.INSTANCE;
    }

    public FocusDrawableHandler(EditText editText, Function0 onFilledAction, Function0 onFocusedAction,
                                Drawable iconDrawable, Function0 onEmptyAction) {
        super(0);
        this.editText = editText;
        this.onFilledAction = onFilledAction;
        this.onFocusedAction = onFocusedAction;
        this.iconDrawable = iconDrawable;
        this.onEmptyAction = onEmptyAction;
    }
}

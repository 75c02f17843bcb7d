/*
 * Kotlin one-argument function called with new text. Non-empty text first runs the optional
 * onNonEmptyAction, and onChangedAction then runs on every call, empty text included.
 */
package app.ui.listing.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextUpdateHandler extends Lambda implements Function1 {

    public final Function0 onNonEmptyAction;
    public final Function0 onChangedAction;

    public final void invoke(String text) {
        if (text == null) Intrinsics.checkParameterIsNotNull(null, "it");
        boolean notEmpty = text.length() > 0;
        if(notEmpty && onNonEmptyAction != null)
            onNonEmptyAction.invoke();
        // Required; it runs after the non-empty check, so for "" only this callback fires.
        onChangedAction.invoke();
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public TextUpdateHandler(Function0 onNonEmptyAction, Function0 onChangedAction) {
        super(1);
        this.onNonEmptyAction = onNonEmptyAction;
        this.onChangedAction = onChangedAction;
    }
}

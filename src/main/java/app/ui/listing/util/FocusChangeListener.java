/*
 * Focus listener that ignores which way focus moved and runs the same callback both on gaining and
 * on losing focus, leaving any branching to the callback.
 */
package app.ui.listing.util;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final Function0 onFocusChangeAction;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A null view is rejected by Kotlin's parameter check before the callback runs.
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
        onFocusChangeAction.invoke();
    }

    public FocusChangeListener(Function0 onFocusChangeAction) {
        this.onFocusChangeAction = onFocusChangeAction;
    }
}

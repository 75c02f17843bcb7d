/*
 * Turns a Kotlin Function1 into a click listener that hands it each clicked view.
 */
package app.unit.list;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function1 listener;

    public ClickListenerAdapter(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // A null return from the function makes this check throw.
        Intrinsics.checkExpressionValueIsNotNull(this.listener.invoke(view), "invoke(...)");
    }
}

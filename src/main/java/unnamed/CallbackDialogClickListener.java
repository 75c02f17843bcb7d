/*
 * Runs a callback when a dialog button is clicked. target is a kotlin Pair whose second element is
 * a no-argument Function0, and invoking it is the whole action. Types 0 and 1 run the same body,
 * the button index is ignored, and any other type throws a NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which handler body runs.
    public final int type;
    public final Object target;

    public CallbackDialogClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        if (i2 == 0) {
            ((Function0) ((kotlin.Pair) this.target).getSecond()).invoke();
        } else if (i2 != 1) {
            throw null;
        } else {
            ((Function0) ((kotlin.Pair) this.target).getSecond()).invoke();
        }
    }
}

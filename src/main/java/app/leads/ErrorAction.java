/*
 * Supplies one shared Function0 callback whose invoke does nothing and returns Unit.
 */
package app.leads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Empty callback shown with the load error message.
public final class ErrorAction extends Lambda implements Function0 {
    public static final ErrorAction INSTANCE = new ErrorAction();

    public ErrorAction() {
        // The Lambda arity is 0, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
    }
}

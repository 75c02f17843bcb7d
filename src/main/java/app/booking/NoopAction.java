/*
 * Shared zero-argument action that does nothing: invoke runs the empty invokeAction and returns
 * Unit, and perform is empty as well.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    public final void invokeAction() {
    }

    public final void perform() {
        // No-op
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}

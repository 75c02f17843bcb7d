/*
 * Function with no arguments that does nothing and returns Unit; INSTANCE is a shared instance for
 * callers that need an empty action.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpSecondAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpSecondAction INSTANCE = new NoOpSecondAction();

    public NoOpSecondAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // No-op
    }

}

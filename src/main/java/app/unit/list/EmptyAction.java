/*
 * Shared no-argument Kotlin function that does nothing and returns Unit, for callers that need an
 * action but have none to run.
 */
package app.unit.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();
    public static final EmptyAction instance = INSTANCE;

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }
}

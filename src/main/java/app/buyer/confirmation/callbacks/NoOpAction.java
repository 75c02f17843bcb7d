/*
 * Stateless callback that does nothing when invoked and returns Unit. The single INSTANCE can be
 * passed wherever a no-argument Kotlin function is expected.
 */
package app.buyer.confirmation.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}

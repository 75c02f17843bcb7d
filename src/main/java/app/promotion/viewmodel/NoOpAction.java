/*
 * A zero-argument Kotlin function object whose invoke runs an empty body and returns Unit. The
 * shared INSTANCE serves wherever a do-nothing callback is needed.
 */
package app.promotion.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void run() {
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}

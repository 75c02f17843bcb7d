/*
 * A zero-argument Kotlin function whose invoke calls the empty run and returns Unit.INSTANCE;
 * INSTANCE is one shared object for all callers.
 */
package app.leads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that does nothing.
 */
public final class NoOpActionOne extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpActionOne INSTANCE = new NoOpActionOne();

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public NoOpActionOne() {
        super(0);
    }

    public final void run() {}
}

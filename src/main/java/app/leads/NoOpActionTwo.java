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
public final class NoOpActionTwo extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public NoOpActionTwo() {
        super(0);
    }

    public final void run() {}
}

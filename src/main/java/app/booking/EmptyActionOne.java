/*
 * A no-argument Kotlin function with no effect: invoke calls the empty invokeUnit and returns
 * Unit, and callers share the single INSTANCE.
 */
package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionOne extends Lambda implements Function0 {
    public static final EmptyActionOne INSTANCE = new EmptyActionOne();

    public EmptyActionOne() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
    }
}

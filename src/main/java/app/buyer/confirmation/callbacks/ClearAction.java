/*
 * A zero-argument Kotlin function object whose call does nothing and returns Unit. The shared
 * INSTANCE can be passed wherever a no-op callback is expected.
 */
package app.buyer.confirmation.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(0);
    }

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}

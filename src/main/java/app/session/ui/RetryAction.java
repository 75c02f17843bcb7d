/*
 * Singleton no-argument Kotlin function; invoke calls perform and returns Unit, and
 * SessionFragment passes INSTANCE to the no-network dialog raised by swipe refresh.
 */
package app.session.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
    public static final RetryAction INSTANCE = new RetryAction();

    public RetryAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}

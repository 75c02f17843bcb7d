/*
 * Zero-argument function object that does nothing and returns Unit; the state observer passes its
 * shared INSTANCE with the ERROR-state message dialog.
 */
package app.session.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpErrorAction extends Lambda implements Function0 {
    public static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

    public NoOpErrorAction() {
        super(0);
    }

    public final void invokeVoid(){}

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}

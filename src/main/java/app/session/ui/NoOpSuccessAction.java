/*
 * Zero-argument function object that does nothing and returns Unit; the state observer passes its
 * shared INSTANCE with the server-message dialog shown on LOADED.
 */
package app.session.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpSuccessAction extends Lambda implements Function0 {
    public static final NoOpSuccessAction INSTANCE = new NoOpSuccessAction();

    public NoOpSuccessAction() {
        super(0);
    }

    public final void invokeVoid(){}

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}

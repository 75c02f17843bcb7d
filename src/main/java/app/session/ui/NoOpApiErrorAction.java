/*
 * Zero-argument function object that does nothing and returns Unit; the state observer passes its
 * shared INSTANCE with the generic api_error message dialog.
 */
package app.session.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpApiErrorAction extends Lambda implements Function0 {
    public static final NoOpApiErrorAction INSTANCE = new NoOpApiErrorAction();

    public NoOpApiErrorAction() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }
}

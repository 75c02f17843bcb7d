/*
 * A shared zero-argument function that does nothing and returns Unit, usable wherever a Function0
 * callback is required but no action is wanted.
 */
package app.forgotpassword;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }
}

/*
 * Zero-argument Kotlin function that does nothing and returns Unit; ProfileFragment passes its
 * INSTANCE as the callback of the no-network message dialog.
 */
package app.profile;

public final class NoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return kotlin.Unit.INSTANCE;
    }
}

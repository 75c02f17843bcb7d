/*
 * Zero-argument Kotlin function whose invoke does nothing and returns Unit; the shared INSTANCE
 * serves where a callback with no action is needed.
 */
package app.profile;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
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

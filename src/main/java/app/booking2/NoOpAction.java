package app.booking2;

import app.util.collections.j;

/**
 * Shared zero-argument callback; invoke does nothing and returns e1.j.a.
 */
public final class NoOpAction extends j implements e1.o.b.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return e1.j.a;
    }

    public final void doNothing() {
    }
}

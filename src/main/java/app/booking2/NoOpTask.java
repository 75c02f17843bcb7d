package app.booking2;

import app.util.collections.j;

/**
 * Shared zero-argument callback; invoke does nothing and returns e1.j.a.
 */
public final class NoOpTask extends j implements e1.o.b.a {
    public static final NoOpTask INSTANCE = new NoOpTask();

    public NoOpTask() {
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

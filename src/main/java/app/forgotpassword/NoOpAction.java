package app.forgotpassword;

import app.util.collections.j;

/**
 * Shared action whose body does nothing. INSTANCE avoids creating a new object for each use.
 */
public final class NoOpAction extends j implements e1.o.b.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return e1.j.a;
    }

    public final void invokeVoid() {
    }
}

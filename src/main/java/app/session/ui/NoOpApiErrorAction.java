package app.session.ui;

import e1.o.b.a;

/**
 * Single shared instance, passed with the generic API error message; invoking does nothing.
 */
public final class NoOpApiErrorAction extends e1.o.c.j implements a {
    public static final NoOpApiErrorAction INSTANCE = new NoOpApiErrorAction();

    public NoOpApiErrorAction() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return e1.j.a;
    }
}

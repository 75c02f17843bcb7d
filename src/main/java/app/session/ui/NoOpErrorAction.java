package app.session.ui;

import e1.o.b.a;

public final class NoOpErrorAction extends e1.o.c.j implements a {
    /**
     * Single shared instance, passed with the error-state message; invoking does nothing.
     */
    public static final NoOpErrorAction INSTANCE = new NoOpErrorAction();

    public NoOpErrorAction() {
        super(0);
    }

    public final void invokeVoid(){}

    @Override
    public Object invoke() {
        invokeVoid();
        return e1.j.a;
    }
}

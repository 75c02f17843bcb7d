package app.session.ui;

import e1.o.b.a;

public final class NoOpAction extends e1.o.c.j implements a {
    /**
     * Stateless do-nothing callback; the one shared instance is enough for every use.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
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

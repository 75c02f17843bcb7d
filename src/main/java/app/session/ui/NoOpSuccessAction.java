package app.session.ui;

import e1.o.b.a;

public final class NoOpSuccessAction extends e1.o.c.j implements a {
    /**
     * Single shared instance; invoking it does nothing and holds no state.
     */
    public static final NoOpSuccessAction INSTANCE = new NoOpSuccessAction();

    public NoOpSuccessAction() {
        super(0);
    }

    public final void invokeVoid(){}

    @Override
    public Object invoke() {
        invokeVoid();
        return e1.j.a;
    }
}

package app.unit.list;

/**
 * Shared no-argument action that does nothing; use it where a callback is required.
 */
public final class EmptyAction extends e1.o.c.j implements e1.o.b.a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        doNothing();
        return e1.j.a;
    }

    public EmptyAction() {
        super(0);
    }

    public final void doNothing() {
    }
}

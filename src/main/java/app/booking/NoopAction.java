package app.booking;

/**
 * Stateless callback with no effect; the single shared INSTANCE is enough.
 */
public final class NoopAction extends e1.o.c.j implements e1.o.b.a {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return e1.j.a;
    }
}

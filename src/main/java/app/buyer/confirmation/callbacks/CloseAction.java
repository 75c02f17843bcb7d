package app.buyer.confirmation.callbacks;

/**
 * Shared no-op callback; invoke does nothing and returns e1.j.a.
 */
public final class CloseAction extends e1.o.c.j implements e1.o.b.a {
    public static final CloseAction INSTANCE = new CloseAction();

    public CloseAction() {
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

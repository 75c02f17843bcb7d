package app.buyer.confirmation.callbacks;

/**
 * Callback that does nothing. It holds no state, so one shared instance is enough.
 */
public final class NoOpAction extends e1.o.c.j implements e1.o.b.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return e1.j.a;
    }
}

package app.promotion.viewmodel;

public final class NoOpAction extends e1.o.c.j implements e1.o.b.a {
    /**
     * Shared instance; invoking it does nothing and returns e1.j.a.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void run() {
    }

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return e1.j.a;
    }
}

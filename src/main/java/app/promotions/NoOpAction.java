package app.promotions;

/**
 * Shared callback that does nothing. It serves as the "no" choice of the login prompt.
 */
public final class NoOpAction extends e1.o.c.j implements e1.o.b.a<e1.j> {
    public static final NoOpAction instance = new NoOpAction();

    public final void doNothing() {
    }

    @Override
    public e1.j invoke() {
        doNothing();
        return e1.j.a;
    }

    public NoOpAction() {
        super(0);
    }
}

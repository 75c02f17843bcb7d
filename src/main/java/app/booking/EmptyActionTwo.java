package app.booking;

/**
 * Action with an empty body; the single INSTANCE is shared by callers.
 */
public final class EmptyActionTwo extends e1.o.c.j implements e1.o.b.a {
    public static final EmptyActionTwo INSTANCE = new EmptyActionTwo();

    public EmptyActionTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return e1.j.a;
    }

    public final void invokeUnit() {
    }
}

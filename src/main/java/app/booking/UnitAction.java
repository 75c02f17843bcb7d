package app.booking;

/**
 * Stateless callback with no effect; the single shared INSTANCE is enough.
 */
public final class UnitAction extends e1.o.c.j implements e1.o.b.a {
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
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

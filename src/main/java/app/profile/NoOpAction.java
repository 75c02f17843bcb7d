package app.profile;

public final class NoOpAction extends e1.o.c.j implements e1.o.b.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return e1.j.a;
    }
}

package app.profile;

public final class NoOpCallback extends e1.o.c.j implements e1.o.b.a {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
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

package app.unit.list;

/**
 * One shared instance handles every failure. The object form accepts only a Throwable and rejects
 * null.
 */
public final class ErrorLogger extends e1.o.c.j implements e1.o.b.b {
    public static final ErrorLogger INSTANCE;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return e1.j.a;
    }

    public final void invoke(Throwable it) {
        if(it == null) {
            e1.o.c.i.a("it");
            throw null;
        }
        k1.a.a.c_4.a(it);
    }

    static {
        INSTANCE = new ErrorLogger();
    }

    public ErrorLogger() {
        super(1);
    }
}

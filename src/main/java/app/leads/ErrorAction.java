package app.leads;

// Empty callback shown with the load error message.
public final class ErrorAction extends e1.o.c.j implements e1.o.b.a {
    /**
     * Shared instance passed with the load error message.
     */
    public static final ErrorAction INSTANCE = new ErrorAction();

    public ErrorAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return e1.j.a;
    }

    /**
     * Empty, so invoking this action has no effect.
     */
    public final void performAction() {
    }
}

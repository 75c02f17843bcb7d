package app.leads;

// Empty callback shown with the no-network message when loading leads.
public final class NoNetworkAction extends e1.o.c.j implements e1.o.b.a {
    /**
     * Shared instance passed with the no-network message on status change.
     */
    public static final NoNetworkAction INSTANCE = new NoNetworkAction();

    public NoNetworkAction() {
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

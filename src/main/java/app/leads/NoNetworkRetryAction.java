package app.leads;

// Empty callback shown with the no-network message on pull to refresh.
public final class NoNetworkRetryAction extends e1.o.c.j implements e1.o.b.a {
    /**
     * Shared instance passed with the no-network message from onRefresh.
     */
    public static final NoNetworkRetryAction INSTANCE = new NoNetworkRetryAction();

    public NoNetworkRetryAction() {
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

package app.commission.viewmodel;

/** Subscription hook that does nothing. */
public final class CommissionNoOpConsumer<T> implements d1.c.t.c_2 {
    /**
     * Shared because the hook keeps no state between requests.
     */
    public static final CommissionNoOpConsumer INSTANCE = new CommissionNoOpConsumer();

    @Override
    public void accept(Object disposable) {
        doNothing();
    }

    public final void doNothing() {
    }
}

package app.commission.viewmodel;

/** Subscription hook that does nothing. */
public final class NoOpConsumer<T> implements d1.c.t.c_2 {
    /**
     * Shared because the hook keeps no state between requests.
     */
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object disposable) {
        doNothing();
    }

    public final void doNothing() {
    }
}

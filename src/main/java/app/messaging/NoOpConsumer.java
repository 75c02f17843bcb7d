/*
 * Rx Consumer that ignores every value passed to accept; INSTANCE is one shared, stateless copy.
 */
package app.messaging;

public final class NoOpConsumer<T> implements io.reactivex.functions.Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public void accept(Object disposable) {
        doNothing();
    }

    public final void doNothing() {
    }
}

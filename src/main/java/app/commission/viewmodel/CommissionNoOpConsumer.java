/*
 * Reusable Consumer that ignores its argument; loadCommissionGraph passes it to doOnSubscribe so
 * that starting the graph request leaves viewState unchanged.
 */
package app.commission.viewmodel;

import io.reactivex.functions.Consumer;

/** Subscription hook that does nothing. */
public final class CommissionNoOpConsumer<T> implements Consumer {
    public static final CommissionNoOpConsumer INSTANCE = new CommissionNoOpConsumer();

    @Override
    public void accept(Object disposable) {
        doNothing();
    }

    public final void doNothing() {
    }
}

/*
 * Adapts a no-argument function to an Rx Consumer of Disposable, so it can be given to
 * doOnSubscribe and run when a request is subscribed.
 */
package app.booking;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

public final class CompletionHandler<T> implements Consumer<Disposable> {
    public final Function0<?> onComplete;

    public CompletionHandler(Function0<?> onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void accept(Disposable disposable) {
        onComplete.invoke();
    }
}

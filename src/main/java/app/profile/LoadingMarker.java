/*
 * Consumer passed to doOnSubscribe. Its accept calls the empty markLoading, so subscribing changes
 * no state.
 */
package app.profile;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class LoadingMarker<T> implements Consumer<Disposable> {
    public static final LoadingMarker INSTANCE = new LoadingMarker();

    @Override
    public void accept(Disposable disposable) {
        markLoading();
    }

    public final void markLoading() {
    }
}

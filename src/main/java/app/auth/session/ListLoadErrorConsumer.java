/*
 * RxJava error callback: given a Throwable, it posts LoadState.ERROR to the viewState of the view
 * model held by the outer LoadCallbacks.
 */
package app.auth.session;

import io.reactivex.functions.Consumer;

import app.ui.listener.LoadState;

public final class ListLoadErrorConsumer<T> implements Consumer {
    public final LoadCallbacks outer;

    public ListLoadErrorConsumer(LoadCallbacks loadCallbacks) {
        this.outer = loadCallbacks;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.outer.viewModel.viewState.postValue(LoadState.ERROR);
    }
}

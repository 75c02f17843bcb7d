/*
 * RxJava error callback: given a Throwable, it posts LoadState.ERROR to the viewState of the view
 * model held by the outer ListCallbacks.
 */
package app.auth.session;

import io.reactivex.functions.Consumer;

import app.ui.listener.LoadState;

public final class ErrorConsumer<T> implements Consumer {
    public final ListCallbacks outer;

    public ErrorConsumer(ListCallbacks listCallbacks) {
        this.outer = listCallbacks;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.outer.viewModel.viewState.postValue(LoadState.ERROR);
    }
}

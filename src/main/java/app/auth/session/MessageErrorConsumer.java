/*
 * RxJava error callback for the outer ListCallbacks: it posts LoadState.ERROR to its view model's
 * viewState, and a null error fails on getMessage before anything is posted.
 */
package app.auth.session;

import io.reactivex.functions.Consumer;

import app.ui.listener.LoadState;

public final class MessageErrorConsumer<T> implements Consumer {
    public final ListCallbacks outer;

    public MessageErrorConsumer(ListCallbacks listCallbacks) {
        this.outer = listCallbacks;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
        this.outer.viewModel.viewState.postValue(LoadState.ERROR);
    }
}

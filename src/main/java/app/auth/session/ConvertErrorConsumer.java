/*
 * RxJava error callback: given a Throwable, it posts LoadState.ERROR to the viewState of the view
 * model held by the outer ConvertCallbacks.
 */
package app.auth.session;

import io.reactivex.functions.Consumer;

import app.ui.listener.LoadState;

public final class ConvertErrorConsumer<T> implements Consumer {
    public final ConvertCallbacks outer;

    public ConvertErrorConsumer(ConvertCallbacks convertCallbacks) {
        this.outer = convertCallbacks;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        this.outer.viewModel.viewState.postValue(LoadState.ERROR);
    }
}

/*
 * RxJava success callback: given a List, it posts LoadState.LOADED to the viewState of the view
 * model held by the outer ConvertCallbacks, even when the list is empty.
 */
package app.auth.session;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.ui.listener.LoadState;

public final class ConvertSuccessConsumer<T> implements Consumer {
    public final ConvertCallbacks outer;

    public ConvertSuccessConsumer(ConvertCallbacks convertCallbacks) {
        this.outer = convertCallbacks;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        this.outer.viewModel.viewState.postValue(LoadState.LOADED);
    }
}

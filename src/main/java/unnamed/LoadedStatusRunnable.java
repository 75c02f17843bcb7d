/*
 * An RxJava Action that marks a session load as finished. It posts LoadState.LOADED to the
 * loadState of the SessionPresenter that owns the LoadTask held in target. Types 0 and 1 run the
 * same body, and any other type throws a NullPointerException.
 */
package unnamed;

import app.ui.listener.LoadState;
import app.agents.mobile.core.feature.session.SessionPresenter;

import io.reactivex.functions.Action;

public final class LoadedStatusRunnable implements Action {
    // Selects which handler body runs.
    public final int type;
    public final Object target;

    public LoadedStatusRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int i = this.type;
        if (i == 0) {
            ((SessionPresenter.LoadTask) this.target).this$0.loadState.postValue(LoadState.LOADED);
        } else if (i != 1) {
            throw null;
        } else {
            ((SessionPresenter.LoadTask) this.target).this$0.loadState.postValue(LoadState.LOADED);
        }
    }
}

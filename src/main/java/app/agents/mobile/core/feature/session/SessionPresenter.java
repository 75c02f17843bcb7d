package app.agents.mobile.core.feature.session;

import androidx.lifecycle.MutableLiveData;

import app.ui.listener.LoadState;

/**
 * Holds the load state of a session load. LoadTask is the completion step of one load: its
 * LoadedStatusRunnable (unnamed) moves loadState to LOADED.
 */
public final class SessionPresenter {
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    /** One load of this presenter; this$0 is the presenter whose state it updates. */
    public static final class LoadTask {
        public final SessionPresenter this$0;

        public LoadTask(SessionPresenter presenter) {
            this.this$0 = presenter;
        }
    }
}

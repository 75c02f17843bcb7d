/*
 * Consumer for the owning load callback's success path: the received list is ignored, and LOADED
 * is posted to that callback's view model view state.
 */
package app.project;

import app.ui.listener.LoadState;
import io.reactivex.functions.Consumer;

public final class LoadedObserver<T> implements Consumer {
    public final ProjectViewModel.ProjectLoadCallback owner;

    public LoadedObserver(ProjectViewModel.ProjectLoadCallback owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object list) {
        this.owner.viewModel.viewState.postValue(LoadState.LOADED);
    }
}

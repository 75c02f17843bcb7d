/*
 * Consumer for the owning load callback's error path: whatever throwable it receives is ignored,
 * and ERROR is posted to that callback's view model view state.
 */
package app.project;

import app.ui.listener.LoadState;
import io.reactivex.functions.Consumer;

public final class ErrorObserver<T> implements Consumer {
    public final ProjectViewModel.ProjectLoadCallback owner;

    public ErrorObserver(ProjectViewModel.ProjectLoadCallback owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object throwable) {
        this.owner.viewModel.viewState.postValue(LoadState.ERROR);
    }
}

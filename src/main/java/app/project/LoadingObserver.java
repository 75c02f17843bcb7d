/*
 * Consumer that ignores its argument and posts LOADING to the owning load callback's view model
 * view state, so observers can show loading progress.
 */
package app.project;

import app.ui.listener.LoadState;
import io.reactivex.functions.Consumer;

public final class LoadingObserver<T> implements Consumer {
    public final ProjectViewModel.ProjectLoadCallback owner;

    public LoadingObserver(ProjectViewModel.ProjectLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object disposable) {
        this.owner.viewModel.viewState.postValue(LoadState.LOADING);
    }
}

package app.project;

import app.ui.listener.LoadState;

public final class LoadingObserver<T> implements d1.c.t.c_2 {
    public final ProjectViewModel.ProjectLoadCallback owner;

    public LoadingObserver(ProjectViewModel.ProjectLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object disposable) {
        // Sets the view state to LOADING; the passed disposable is not used.
        this.owner.viewModel.viewState.a(LoadState.LOADING);
    }
}

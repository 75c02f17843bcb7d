package app.project;

import app.ui.listener.LoadState;

public final class LoadedObserver<T> implements d1.c.t.c_2 {
    public final ProjectViewModel.ProjectLoadCallback owner;

    public LoadedObserver(ProjectViewModel.ProjectLoadCallback owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object list) {
        // Sets the view state to LOADED; the received list is not used here.
        this.owner.viewModel.viewState.a(LoadState.LOADED);
    }
}

package app.project;

import app.ui.listener.LoadState;

public final class ErrorObserver<T> implements d1.c.t.c_2 {
    public final ProjectViewModel.ProjectLoadCallback owner;

    public ErrorObserver(ProjectViewModel.ProjectLoadCallback owner) {

        this.owner = owner;
    }

    @Override
    public void accept(Object throwable) {
        // Sets the view state to ERROR; the throwable itself is not used.
        this.owner.viewModel.viewState.a(LoadState.ERROR);
    }
}

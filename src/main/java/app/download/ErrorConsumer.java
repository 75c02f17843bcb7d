package app.download;

import app.ui.listener.LoadState;

public final class ErrorConsumer<T> implements d1.c.t.c_2<Throwable> {

    public final FileDownloadViewModel viewModel;

    public ErrorConsumer(FileDownloadViewModel fileDownloadViewModel) {
        this.viewModel = fileDownloadViewModel;
    }

    /**
     * Any failure ends as ERROR. The throwable is not inspected.
     */
    @Override
    public final void accept(Throwable th) {
        this.viewModel.viewState.a(LoadState.ERROR);
    }
}

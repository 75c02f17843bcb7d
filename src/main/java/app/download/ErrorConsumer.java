/*
 * Error callback of the download chain: any failure posts ERROR to the view model's viewState, and
 * postValue allows this from any thread.
 */
package app.download;

import app.ui.listener.LoadState;

public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {

    public final FileDownloadViewModel viewModel;

    public ErrorConsumer(FileDownloadViewModel fileDownloadViewModel) {
        this.viewModel = fileDownloadViewModel;
    }

    @Override
    public final void accept(Throwable th) {
        this.viewModel.viewState.postValue(LoadState.ERROR);
    }
}

/*
 * Success callback of the download chain: when the saved File arrives it posts LOADED to the view
 * model's viewState, ignoring the file itself. postValue allows this from any thread.
 */
package app.download;

import app.ui.listener.LoadState;

import java.io.File;

public final class LoadedConsumer<T> implements io.reactivex.functions.Consumer<File> {

    public final FileDownloadViewModel viewModel;

    public LoadedConsumer(FileDownloadViewModel fileDownloadViewModel) {
        this.viewModel = fileDownloadViewModel;
    }

    @Override
    public final void accept(File file) {
        this.viewModel.viewState.postValue(LoadState.LOADED);
    }
}

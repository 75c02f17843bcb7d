package app.download;

import app.ui.listener.LoadState;

import java.io.File;

public final class LoadedConsumer<T> implements d1.c.t.c_2<File> {

    public final FileDownloadViewModel viewModel;

    public LoadedConsumer(FileDownloadViewModel fileDownloadViewModel) {
        this.viewModel = fileDownloadViewModel;
    }

    /**
     * Marks the download LOADED once the saved file arrives. The file itself is not used here.
     */
    @Override
    public final void accept(File file) {
        this.viewModel.viewState.a(LoadState.LOADED);
    }
}

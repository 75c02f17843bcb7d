package app.download;

import app.ixvetia.Downloadable;

import app.util.collections.i;

public final class DownloadMapper<T, R> implements d1.c.t.d<T, R> {

    public final FileDownloadViewModel viewModel;

    public DownloadMapper(FileDownloadViewModel fileDownloadViewModel) {
        this.viewModel = fileDownloadViewModel;
    }

    /**
     * Saves the Downloadable through the view model's fileWriter and returns the save result. Null
     * input throws.
     */
    @Override
    public final Object apply(Object obj) {
        Downloadable downloadable = (Downloadable) obj;
        if (downloadable != null) {
            return this.viewModel.fileWriter.save(downloadable);
        }
        i.a("it");
        throw null;
    }
}

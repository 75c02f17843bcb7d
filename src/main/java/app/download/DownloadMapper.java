/*
 * Bridges the download chain to storage: used as its map step, it hands each Downloadable to the
 * view model's fileWriter.save and returns what that call saves.
 */
package app.download;

import app.ixvetia.Downloadable;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadMapper<T, R> implements io.reactivex.functions.Function<T, R> {

    public final FileDownloadViewModel viewModel;

    public DownloadMapper(FileDownloadViewModel fileDownloadViewModel) {
        this.viewModel = fileDownloadViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Downloadable downloadable = (Downloadable) obj;
        if (downloadable != null) {
            return this.viewModel.fileWriter.save(downloadable);
        }
        // A null item fails here through the Kotlin null check, which throws.
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}

/*
 * Dagger module for the download chain: Retrofit creates the DownloadApi, FileDownloadRepository
 * wraps it, and the repository plus a DownloadedFileWriter build a FileDownloadViewModel stored in
 * the ViewModel map. Each method checks its arguments for null before building anything.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.DownloadApi;

import androidx.lifecycle.ViewModel;
import app.download.FileDownloadRepository;
import app.download.FileDownloadViewModel;
import app.notification.DownloadedFileWriter;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * Builds the file download chain: Retrofit interface, then repository, then the view model,
 * which also takes the writer that stores the downloaded bytes (see ProfileMapFactory).
 */
@Module
public final class DownloadModule {
    @Provides
    public final DownloadApi provideDownloadApi(Retrofit retrofit) {
        // A null Retrofit makes checkParameterIsNotNull throw, naming "retrofit"; the throw null
        // after it is never reached.
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        Object create = retrofit.create(DownloadApi.class);
        // If Retrofit returned null the check fails with this expression text, before the cast.
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(DownloadApi::class.java)");
        return (DownloadApi) create;
    }

    @Provides
    public final FileDownloadRepository provideDownloadRepository(DownloadApi downloadApi) {
        // Only a non-null API builds the repository; otherwise the check below throws naming
        // "downloadApi".
        if (downloadApi != null) {
            return new FileDownloadRepository(downloadApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "downloadApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(FileDownloadViewModel.class)
    public final ViewModel provideDownloadViewModel(FileDownloadRepository fileDownloadRepository, DownloadedFileWriter downloadedFileWriter) {
        if (fileDownloadRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "fileDownloadRepository");
            throw null;
        }
        // The repository is checked first, so when both arguments are null the error names
        // fileDownloadRepository.
        if (downloadedFileWriter != null) {
            return new FileDownloadViewModel(fileDownloadRepository, downloadedFileWriter);
        }
        Intrinsics.checkParameterIsNotNull(null, "downloadedFileWriter");
        throw null;
    }
}

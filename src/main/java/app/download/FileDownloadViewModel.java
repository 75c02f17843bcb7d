/*
 * Drives a file download for the UI and exposes its state. download sets LOADING and pushes a
 * DownloadRequest. switchMap turns each request into a chain that fetches the file through the
 * repository, saves it with DownloadMapper, sets LOADED or ERROR through the two consumers, and
 * publishes the saved File on downloadedFile. viewState is shared with those consumers, which
 * write to it directly.
 */
package app.download;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import app.notification.DownloadedFileWriter;
import app.ui.listener.LoadState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileDownloadViewModel extends ViewModel {

    /**
     * Each value set here starts a new download, but only while downloadedFile has an active
     * observer, because switchMap subscribes to its source only then.
     */
    public final MutableLiveData<DownloadRequest> requests;

    public final MutableLiveData<LoadState> viewState = new MutableLiveData<>();

    public final FileDownloadRepository downloadRepository;
    public final DownloadedFileWriter fileWriter;
    public final LiveData<File> downloadedFile;

    public final class DownloadRequest {
        public final String defaultName;
        public final String url;

        public DownloadRequest(String str, String str2) {
            if (str == null) {
                Intrinsics.checkParameterIsNotNull(null, "url");
                throw null;
            } else if (str2 != null) {
                this.url = str;
                this.defaultName = str2;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "defaultName");
                throw null;
            }
        }
    }

    public FileDownloadViewModel(FileDownloadRepository fileDownloadRepository, DownloadedFileWriter downloadedFileWriter) {
        if (fileDownloadRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "downloadRepository");
            throw null;
        } else if (downloadedFileWriter != null) {
            this.downloadRepository = fileDownloadRepository;
            this.fileWriter = downloadedFileWriter;
            this.requests = new MutableLiveData<>();
            // When a new request arrives, switchMap drops the LiveData of the previous request, so
            // only the latest download's File reaches downloadedFile.
            LiveData a2 = Transformations.switchMap(this.requests, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object obj) {
                    DownloadRequest request = (DownloadRequest) obj;
                    io.reactivex.Single single = FileDownloadViewModel.this.downloadRepository.getFile(request.url, request.defaultName).map(new DownloadMapper(FileDownloadViewModel.this)).doOnSuccess(new LoadedConsumer(FileDownloadViewModel.this)).doOnError(new ErrorConsumer(FileDownloadViewModel.this));
                    return RxExt.toLiveData(single);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(a2, "Transformations.switchMa\u2026      .toLiveData()\n    }");
            this.downloadedFile = a2;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "fileController");
            throw null;
        }
    }

    public final LiveData<File> getDownloadedFile() {
        return this.downloadedFile;
    }

    public final LiveData<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * Must be called on the main thread, as both setValue calls require. LOADING is set before the
     * request so observers see it ahead of the posted result.
     */
    public final void download(String str, String str2) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        } else if (str2 != null) {
            this.viewState.setValue(LoadState.LOADING);
            this.requests.setValue(new DownloadRequest(str, str2));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "defaultFileName");
            throw null;
        }
    }
}

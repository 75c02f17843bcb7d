package app.download;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import app.notification.DownloadedFileWriter;
import app.ui.listener.LoadState;

import b1.n.a0;
import b1.n.s;
import b1.n.z;

import app.util.collections.i;

import java.io.File;

/**
 * Turns download requests into a saved File. Each value posted to requests starts its own
 * fetch-and-save pipeline, and viewState tracks its outcome.
 */
public final class FileDownloadViewModel extends a0 {

    public final s<DownloadRequest> requests;

    public final s<LoadState> viewState = new s<>();

    public final FileDownloadRepository downloadRepository;
    public final DownloadedFileWriter fileWriter;
    public final LiveData<File> downloadedFile;

    /**
     * Holds the url and the fallback file name. Both are required to be non-null.
     */
    public final class DownloadRequest {
        public final String defaultName;
        public final String url;

        public DownloadRequest(String str, String str2) {
            if (str == null) {
                i.a("url");
                throw null;
            } else if (str2 != null) {
                this.url = str;
                this.defaultName = str2;
            } else {
                i.a("defaultName");
                throw null;
            }
        }
    }

    public FileDownloadViewModel(FileDownloadRepository fileDownloadRepository, DownloadedFileWriter downloadedFileWriter) {
        if (fileDownloadRepository == null) {
            i.a("downloadRepository");
            throw null;
        } else if (downloadedFileWriter != null) {
            this.downloadRepository = fileDownloadRepository;
            this.fileWriter = downloadedFileWriter;
            this.requests = new s<>();
            LiveData a2 = z.b(this.requests, new b1.c.a.c.a() {
                @Override
                public Object apply(Object obj) {
                    DownloadRequest request = (DownloadRequest) obj;
                    // The file is fetched, passed to fileWriter through DownloadMapper, and the
                    // outcome is recorded by LoadedConsumer or ErrorConsumer.
                    d1.c.m single = FileDownloadViewModel.this.downloadRepository.getFile(request.url, request.defaultName).c(new DownloadMapper(FileDownloadViewModel.this)).c(new LoadedConsumer(FileDownloadViewModel.this)).a(new ErrorConsumer(FileDownloadViewModel.this));
                    return MediaSessionCompat.b(single);
                }
            });
            i.a(a2, "Transformations.switchMa\u2026      .toLiveData()\n    }");
            this.downloadedFile = a2;
        } else {
            i.a("fileController");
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
     * LOADING is set before the request is posted, so progress shows before the pipeline reports a
     * result.
     */
    public final void download(String str, String str2) {
        if (str == null) {
            i.a("url");
            throw null;
        } else if (str2 != null) {
            this.viewState.b(LoadState.LOADING);
            this.requests.b(new DownloadRequest(str, str2));
        } else {
            i.a("defaultFileName");
            throw null;
        }
    }
}

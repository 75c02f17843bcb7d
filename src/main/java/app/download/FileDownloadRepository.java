package app.download;

import android.support.v4.media.session.MediaSessionCompat;
import android.webkit.MimeTypeMap;

import app.ixvetia.Downloadable;

import com.eldevex.damacagentsapp.android.network.DownloadApi;

import app.util.collections.i;
import e1.u.m;

import g1.m0;
import g1.y;

import j1.l;

import javax.inject.Inject;

public final class FileDownloadRepository {

    public final DownloadApi downloadApi;

    @Inject
    public FileDownloadRepository(DownloadApi downloadApi) {
        if (downloadApi != null) {
            this.downloadApi = downloadApi;
            return;
        }
        i.a("downloadApi");
        throw null;
    }

    /**
     * Gets a bare file name from a Content-Disposition value. Returns null for null input or when
     * no usable name is left.
     */
    public final String extractFileName(String str) {
        if (str == null) {
            return null;
        }
        String name = m.a(m.a(str, "attachment; filename=", "", false, 4), "\"", "", false, 4);
        // Keeps only the part after the last / or \, so path segments in the header cannot pick a
        // folder. Example: a/b\c.pdf gives c.pdf.
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        name = name.substring(separator + 1);
        // Empty, "." and ".." are rejected, so the caller falls back to the default name.
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return null;
        }
        return name;
    }

    /**
     * Appends the extension that MimeTypeMap gives for the content type. Example: report with
     * application/pdf gives report.pdf.
     */
    public final String fileNameWithExtension(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append('.');
        sb.append(MimeTypeMap.getSingleton().getExtensionFromMimeType(str2));
        return sb.toString();
    }

    /**
     * Null url or defaultName throws before any request. The result is null when the response, its
     * Content-Type header or its body is missing.
     */
    public final d1.c.m<Downloadable> getFile(String str, String str2) {
        if (str == null) {
            i.a("url");
            throw null;
        } else if (str2 != null) {
            d1.c.m e = this.downloadApi.getFile(str).c(new d1.c.t.d() {
                @Override
                public Object apply(Object obj) {
                    try {
                        j1.p.a.d result = (j1.p.a.d) obj;
                        Downloadable downloadable = null;
                        if (result == null) {
                            i.a("it");
                            throw null;
                        }
                        l response = result.a;
                        y headers;
                        String disposition;
                        if (response != null && (headers = response.a()) != null) {
                            disposition = headers.a("Content-Disposition");
                        } else {
                            disposition = null;
                        }
                        l typeResponse = result.a;
                        if (typeResponse != null) {
                            y typeHeaders = typeResponse.a();
                            if (typeHeaders != null) {
                                String contentType = typeHeaders.a("Content-Type");
                                // With no Content-Type, no Downloadable is built, even when a body
                                // is present.
                                if (contentType != null) {
                                    String defaultName = FileDownloadRepository.this.fileNameWithExtension(str2, contentType);
                                    // A name taken from Content-Disposition wins. The default name
                                    // plus extension is used only when none can be extracted.
                                    String fileName = FileDownloadRepository.this.extractFileName(disposition);
                                    if (fileName == null) {
                                        fileName = defaultName;
                                    }
                                    l bodyResponse = result.a;
                                    if (bodyResponse != null) {
                                        m0 body = (m0) bodyResponse.b;
                                        if (body != null) {
                                            byte[] bytes = body.b();
                                            if (bytes != null) {
                                                downloadable = new Downloadable(fileName, contentType, bytes);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return downloadable;
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Rethrows checked exceptions (e.g. from reading the body) without wrapping them.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            i.a(e, "downloadApi.getFile(url)\u2026entType, bytes)\n        }");
            return MediaSessionCompat.a(e);
        } else {
            i.a("defaultFileName");
            throw null;
        }
    }
}

/*
 * Fetches a file through DownloadApi and packages it as a Downloadable with a name, a content type
 * and the bytes. getFile maps the raw Result: it reads Content-Disposition and Content-Type,
 * builds a fallback name from the caller's default plus an extension from the MIME map, prefers
 * the name from the header, and reads the body into memory. The resulting Single is passed through
 * RxExt.applyIoSchedulers before it is returned.
 */
package app.download;

import app.util.RxExt;
import android.webkit.MimeTypeMap;

import app.ixvetia.Downloadable;

import com.eldevex.damacagentsapp.android.network.DownloadApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;
import okhttp3.Headers;

import retrofit2.Response;

import javax.inject.Inject;

public final class FileDownloadRepository {

    public final DownloadApi downloadApi;

    @Inject
    public FileDownloadRepository(DownloadApi downloadApi) {
        if (downloadApi != null) {
            this.downloadApi = downloadApi;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "downloadApi");
        throw null;
    }

    /**
     * Turns a Content-Disposition value into a bare file name. Only the exact prefix 'attachment;
     * filename=' is removed, then every double quote, then everything up to the last slash or
     * backslash. For example, attachment; filename="docs/a.pdf" becomes docs/a.pdf and then a.pdf.
     * Null input, or a result that is empty, '.' or '..', returns null so the caller falls back to
     * its default name.
     */
    public final String extractFileName(String str) {
        if (str == null) {
            return null;
        }
        String name = StringsKt.replace(StringsKt.replace(str, "attachment; filename=", "", false), "\"", "", false);
        // Taking the larger of the two indexes handles either separator; with neither present, -1
        // + 1 keeps the whole string.
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        name = name.substring(separator + 1);
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return null;
        }
        return name;
    }

    /**
     * Appends an extension looked up from the MIME type after dropping any parameters after ';'.
     * For example, report with 'application/pdf; charset=binary' looks up application/pdf and
     * gives report.pdf. A null or unknown type leaves the name unchanged.
     */
    public final String fileNameWithExtension(String str, String str2) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(str2 == null ? null : str2.split(";", -1)[0].trim());
        if (extension == null) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append('.');
        sb.append(extension);
        return sb.toString();
    }

    public final io.reactivex.Single<Downloadable> getFile(String str, String str2) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        } else if (str2 != null) {
            io.reactivex.Single e = this.downloadApi.getFile(str).map(new io.reactivex.functions.Function() {
                @Override
                public Object apply(Object obj) {
                    try {
                        retrofit2.adapter.rxjava2.Result result = (retrofit2.adapter.rxjava2.Result) obj;
                        Downloadable downloadable = null;
                        if (result == null) {
                            Intrinsics.checkParameterIsNotNull(null, "it");
                            throw null;
                        }
                        Response response = result.response();
                        Headers headers;
                        String disposition;
                        if (response != null && (headers = response.headers()) != null) {
                            disposition = headers.get("Content-Disposition");
                        } else {
                            disposition = null;
                        }
                        // Content-Type is required: without it, or without a response or a body,
                        // downloadable stays null, and RxJava turns a null returned from map into
                        // an error.
                        Response typeResponse = result.response();
                        if (typeResponse != null) {
                            Headers typeHeaders = typeResponse.headers();
                            if (typeHeaders != null) {
                                String contentType = typeHeaders.get("Content-Type");
                                if (contentType != null) {
                                    String defaultName = FileDownloadRepository.this.fileNameWithExtension(str2, contentType);
                                    // A name taken from the header wins and is used as sent,
                                    // without an added extension; the default name with its
                                    // extension is only the fallback.
                                    String fileName = FileDownloadRepository.this.extractFileName(disposition);
                                    if (fileName == null) {
                                        fileName = defaultName;
                                    }
                                    Response bodyResponse = result.response();
                                    if (bodyResponse != null) {
                                        ResponseBody body = (ResponseBody) bodyResponse.body();
                                        if (body != null) {
                                            // bytes() reads the whole body into memory and may
                                            // throw an IOException, which the catch below rethrows
                                            // unchanged.
                                            byte[] bytes = body.bytes();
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
            Intrinsics.checkExpressionValueIsNotNull(e, "downloadApi.getFile(url)\u2026entType, bytes)\n        }");
            return RxExt.applyIoSchedulers(e);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "defaultFileName");
            throw null;
        }
    }
}

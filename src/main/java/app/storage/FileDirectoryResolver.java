/*
 * Chooses the public external storage directory for a MIME type. PDF types map to the documents
 * folder and image types to the pictures folder; every other type returns null.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileDirectoryResolver {
    @Inject
    public FileDirectoryResolver() {
    }

    public final File getDirectoryForMimeType(String str) {
        if (str != null) {
            File directory;
            String directoryName;
            // The prefix checks ignore case, so IMAGE/PNG matches and parameters after
            // application/pdf are allowed. A null mimeType fails the Kotlin parameter check.
            if (StringsKt.startsWith(str, "application/pdf", true)) {
                directoryName = Environment.DIRECTORY_DOCUMENTS;
            } else if (StringsKt.startsWith(str, "image/", true)) {
                directoryName = Environment.DIRECTORY_PICTURES;
            } else {
                directoryName = null;
            }
            if (directoryName != null) {
                directory = Environment.getExternalStoragePublicDirectory(directoryName);
            } else {
                directory = null;
            }
            return directory;
        }
        Intrinsics.checkParameterIsNotNull(null, "mimeType");
        throw null;
    }
}

/*
 * Stores a downloaded payload on disk under a root folder, sorting it into a "pdf" or "images"
 * subfolder by its content type. save picks the subfolder and creates it on first use. It then
 * builds the target path from the payload's file name and refuses any name whose canonical path
 * leaves that subfolder. Finally it writes the bytes and returns the file. Unsupported types and
 * refused names are logged and give null, while I/O failures reach the caller unchecked through
 * sneakyThrow.
 */
package app.notification;


import app.ixvetia.Downloadable;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadedFileWriter {

  public final File rootFolder;
  public static final class FileWriterHolder {
  }

  static {
    new FileWriterHolder();
  }

  @Inject public DownloadedFileWriter(File rootFolder) {
    if (rootFolder == null) {
      Intrinsics.checkParameterIsNotNull(null, "rootFolder");
      throw null;
    }
    this.rootFolder = rootFolder;
  }

  public final File save(Downloadable downloadable) {
    try {
      if (downloadable == null) {
        Intrinsics.checkParameterIsNotNull(null, "downloadable");
        throw null;
      }

      String contentType = downloadable.contentType;
      File contentTypeFolder;
      // Matching is case-sensitive on the trimmed type, so " image/png" goes to images while
      // "Image/png" or "text/plain" gets no folder; a null type is treated as empty.
      if (StringsKt.startsWith(StringsKt.trim(contentType == null ? "" : contentType).toString(), "application/pdf", false)) {
        contentTypeFolder = createNewFolderIfNeeded("pdf");
      } else if (StringsKt.startsWith(StringsKt.trim(contentType == null ? "" : contentType).toString(), "image/", false)) {
        contentTypeFolder = createNewFolderIfNeeded("images");
      } else {
        contentTypeFolder = null;
      }

      if (contentTypeFolder == null) {
        timber.log.Timber.d("Unsupported content type " + downloadable.contentType, new Object[0]);
        return null;
      }

      File file = new File(contentTypeFolder.getPath() + "/" + downloadable.fileName);
      // Example: with folder root/pdf, the name "../a.pdf" resolves to root/a.pdf and is refused,
      // as is an empty name, which resolves to the folder itself.
      if (!isInsideFolder(contentTypeFolder, file)) {
        timber.log.Timber.d("Invalid file name " + downloadable.fileName, new Object[0]);
        return null;
      }
      byte[] bytes = downloadable.bytes;
      if (bytes == null) {
        Intrinsics.checkParameterIsNotNull(null, "array");
        throw null;
      }
      FileOutputStream fos = new FileOutputStream(file);

      try {
        fos.write(bytes);
        Unit unit = Unit.INSTANCE;
      } catch (Throwable e) {
        try {
          throw e;
        } finally {
          // closeFinally closes the stream and attaches any close failure to e, which then reaches
          // the outer catch and is rethrown.
          CloseableKt.closeFinally(fos, e);
        }
      }

      CloseableKt.closeFinally(fos, null);
      return file;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private final File createNewFolderIfNeeded(String type) {
    File folder = new File(rootFolder.getPath() + "/" + type);
    if (!folder.exists()) {
      folder.mkdir();
    }
    return folder;
  }

  private static boolean isInsideFolder(File folder, File file) throws IOException {
    String folderPath = folder.getCanonicalPath();
    String filePath = file.getCanonicalPath();
    // The trailing separator keeps a sibling such as root/pdfx/a from matching the folder
    // root/pdf.
    return filePath.startsWith(folderPath + File.separator);
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

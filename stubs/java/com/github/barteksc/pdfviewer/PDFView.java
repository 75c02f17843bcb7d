// A small stand-in for PDFView of the library com.github.barteksc:android-pdf-viewer, because no
// package registry here serves it (the real one also needs the native pdfium library). It renders
// nothing: fromFile/fromStream give a Configurator that keeps the settings, and load() reads the
// document into memory, counts its pages from the PDF page objects, and reports loadComplete and
// the first page to the listeners (or onPageError when the source can't be read or isn't a PDF).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the document, page count and current page but renders no pages, unlike the library's
 * PDFView, which draws them through pdfium; load() reads on the calling thread and calls the
 * listeners before returning, and the doubletap, annotation and spacing settings change nothing.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private File documentFile;
    private byte[] documentBytes;
    private int pageCount;
    private int currentPage;
    private int spacing;
    private ScrollHandle scrollHandle;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the document comes from: a file or a stream. */
    private interface DocumentSource {
        byte[] read() throws IOException;
    }

    public Configurator fromFile(final File file) {
        documentFile = file;
        return new Configurator(() -> {
            try (InputStream in = new FileInputStream(file)) {
                return readAll(in);
            }
        });
    }

    public Configurator fromStream(final InputStream stream) {
        documentFile = null;
        return new Configurator(() -> readAll(stream));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The file given to fromFile, or null for a stream. */
    public File getDocumentFile() {
        return documentFile;
    }

    /** The document bytes read by the last load(), or null. */
    public byte[] getDocumentBytes() {
        return documentBytes;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final DocumentSource documentSource;
        private boolean enableDoubletap = true;
        private boolean annotationRendering = false;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageErrorListener onPageErrorListener;
        private ScrollHandle scrollHandle;
        private int spacing = 0;

        private Configurator(DocumentSource documentSource) {
            this.documentSource = documentSource;
        }

        public Configurator enableDoubletap(boolean enable) {
            this.enableDoubletap = enable;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            PDFView view = PDFView.this;
            view.spacing = spacing;
            if (view.scrollHandle != null) {
                view.scrollHandle.destroyLayout();
            }
            view.scrollHandle = scrollHandle;
            if (scrollHandle != null) {
                scrollHandle.setupLayout(view);
            }
            byte[] bytes;
            try {
                bytes = documentSource.read();
                String text = new String(bytes, StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    throw new IOException("not a PDF document");
                }
                int pages = 0;
                // Pages are counted as matches of /Type /Page not followed by a letter, so a
                // /Pages tree node is skipped; two page objects plus one /Pages node give 2, and
                // no match still gives 1.
                Matcher matcher = PAGE_OBJECT.matcher(text);
                while (matcher.find()) {
                    pages++;
                }
                view.documentBytes = bytes;
                view.pageCount = Math.max(1, pages);
                view.currentPage = 0;
            } catch (IOException | RuntimeException e) {
                view.documentBytes = null;
                view.pageCount = 0;
                Log.e(TAG, "load failed", e);
                if (onPageErrorListener != null) {
                    // A failed load is reported through onPageError with page 0, while the library
                    // sends load failures to its onError listener.
                    onPageErrorListener.onPageError(0, e);
                }
                return;
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(view.pageCount);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(0, view.pageCount);
            }
        }
    }
}

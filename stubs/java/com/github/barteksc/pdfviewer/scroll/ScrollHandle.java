// A small stand-in for ScrollHandle of com.github.barteksc:android-pdf-viewer, because no package
// registry here serves it: the scroll handle a PDFView is configured with (nothing is drawn).
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    void setupLayout(PDFView pdfView);

    void destroyLayout();
}

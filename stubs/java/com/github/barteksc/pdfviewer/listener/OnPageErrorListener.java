// A small stand-in for OnPageErrorListener of com.github.barteksc:android-pdf-viewer, because no
// package registry here serves it.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}

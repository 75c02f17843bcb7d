// A small stand-in for OnPageChangeListener of com.github.barteksc:android-pdf-viewer, because no
// package registry here serves it.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}

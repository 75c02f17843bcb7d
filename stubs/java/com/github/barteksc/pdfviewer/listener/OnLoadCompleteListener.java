// A small stand-in for OnLoadCompleteListener of com.github.barteksc:android-pdf-viewer, because no
// package registry here serves it.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}

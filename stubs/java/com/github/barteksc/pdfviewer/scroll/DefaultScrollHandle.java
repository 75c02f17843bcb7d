// A small stand-in for DefaultScrollHandle of com.github.barteksc:android-pdf-viewer, because no
// package registry here serves it. It only remembers the PDFView it is attached to.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {
    private PDFView pdfView;

    public DefaultScrollHandle(Context context) {
        super(context);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void destroyLayout() {
        pdfView = null;
    }
}

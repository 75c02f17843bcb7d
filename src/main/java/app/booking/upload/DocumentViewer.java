package app.booking.upload;

import com.eldevex.damacagentsapp.android.network.ViewDocumentApi;

import app.util.collections.i;

public final class DocumentViewer {

    public final ViewDocumentApi api;

    /**
     * A null api is rejected at construction with an exception.
     */
    public DocumentViewer(final ViewDocumentApi api) {
        if (api == null) { i.a("bookingConfirmationApi"); throw null; }
        this.api = api;
    }
}

/*
 * Holds the document-viewing API given to the constructor; a null API fails the parameter check.
 */
package app.booking.upload;

import com.eldevex.damacagentsapp.android.network.ViewDocumentApi;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewer {

    public final ViewDocumentApi api;

    public DocumentViewer(final ViewDocumentApi api) {
        if (api == null) { Intrinsics.checkParameterIsNotNull(null, "bookingConfirmationApi"); throw null; }
        this.api = api;
    }
}

/*
 * Supplies DocumentViewer instances by passing a ViewDocumentApi from viewDocumentApiProvider to
 * ViewDocumentModule.provideBookingConfirmationRepository.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.ViewDocumentApi;

import app.booking.upload.DocumentViewer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewDocumentRepositoryFactory implements Factory<DocumentViewer> {
    public final ViewDocumentModule module;
    public final Provider<ViewDocumentApi> viewDocumentApiProvider;

    public ViewDocumentRepositoryFactory(ViewDocumentModule module, Provider<ViewDocumentApi> viewDocumentApiProvider) {
        this.module = module;
        this.viewDocumentApiProvider = viewDocumentApiProvider;
    }

    @Override // javax.inject.Provider
    public DocumentViewer get() {
        // The API is fetched again on each call; checkNotNull returns the viewer unchanged, or
        // throws NullPointerException with the quoted message if it is null.
        return (DocumentViewer) Preconditions.checkNotNull(this.module.provideBookingConfirmationRepository(this.viewDocumentApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

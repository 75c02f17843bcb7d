/*
 * Provides the document viewing chain: a Retrofit-backed ViewDocumentApi, a DocumentViewer built
 * from it, and a view model placed in the ViewModel map; each method throws through Kotlin's
 * Intrinsics on a null argument.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewDocumentActivityViewModel;
import com.eldevex.damacagentsapp.android.network.ViewDocumentApi;

import app.booking.upload.DocumentViewer;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * The document viewer's API, repository and view model (ViewDocumentActivity), in the style of
 * BuyerConfirmationModule.
 */
@dagger.Module
public final class ViewDocumentModule {

    @Provides
    public final ViewDocumentApi provideViewDocumentApi(Retrofit retrofit) {
        // Retrofit.create returns an implementation of the interface, and the check below throws
        // if that result is null.
        if (retrofit != null) {
            Object api = retrofit.create(ViewDocumentApi.class);
            Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(ViewDocumentApi::class.java)");
            return (ViewDocumentApi) api;
        }
        // checkParameterIsNotNull throws here, so throw null only ends the method for the
        // compiler.
        Intrinsics.checkParameterIsNotNull(null, "retrofit");
        throw null;
    }

    @Provides
    public final DocumentViewer provideBookingConfirmationRepository(ViewDocumentApi viewDocumentApi) {
        if (viewDocumentApi != null) {
            return new DocumentViewer(viewDocumentApi);
        }
        Intrinsics.checkParameterIsNotNull(null, "viewDocumentApi");
        throw null;
    }

    @Provides
    @IntoMap
    @ViewModelKey(ViewDocumentActivityViewModel.class)
    public final ViewModel provideViewDocumentViewModel(DocumentViewer documentViewer) {
        if (documentViewer != null) {
            // Only the viewer's api field is passed on, so the view model receives the API, not
            // the DocumentViewer itself.
            return new ViewDocumentActivityViewModel(documentViewer.api);
        }
        Intrinsics.checkParameterIsNotNull(null, "documentViewer");
        throw null;
    }
}

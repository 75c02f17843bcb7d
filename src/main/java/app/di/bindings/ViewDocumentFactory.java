/*
 * Adapts ViewDocumentModule.provideViewDocumentViewModel to Dagger's Factory, turning a
 * DocumentViewer from viewDocumentProvider into a ViewModel.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.booking.upload.DocumentViewer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewDocumentFactory implements Factory<ViewModel> {
    public final ViewDocumentModule module;
    public final Provider<DocumentViewer> viewDocumentProvider;

    public ViewDocumentFactory(ViewDocumentModule module, Provider<DocumentViewer> viewDocumentProvider) {
        this.module = module;
        this.viewDocumentProvider = viewDocumentProvider;
    }

    @Override // javax.inject.Provider
    public ViewModel get() {
        // Each get() requests the viewer again; a null ViewModel throws NullPointerException with
        // the quoted message instead of being returned.
        return (ViewModel) Preconditions.checkNotNull(this.module.provideViewDocumentViewModel(this.viewDocumentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Adapts BuyerConfirmationModule.provideViewPrimaryBuyerDetailsViewModel to Dagger's Factory,
 * building a ViewModel from a FileUploader.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.booking.upload.FileUploader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewDocumentMapFactory implements Factory<ViewModel> {
    public final BuyerConfirmationModule module;
    public final Provider<FileUploader> mapProvider;

    public ViewDocumentMapFactory(BuyerConfirmationModule module, Provider<FileUploader> mapProvider) {
        this.module = module;
        this.mapProvider = mapProvider;
    }

    @Override // javax.inject.Provider
    public ViewModel get() {
        // The uploader is pulled from mapProvider on every get(); a null result throws with the
        // quoted message.
        return (ViewModel) Preconditions.checkNotNull(this.module.provideViewPrimaryBuyerDetailsViewModel(this.mapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

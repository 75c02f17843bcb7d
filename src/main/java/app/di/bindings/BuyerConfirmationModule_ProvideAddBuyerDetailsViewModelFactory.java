/*
 * Dagger factory for the add-buyer-details ViewModel: each get() asks the provider for a
 * FileUploader and hands it to the module method, keeping no result of its own.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.booking.upload.FileUploader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of BuyerConfirmationModule.provideAddBuyerDetailsViewModel, as dagger writes it.
 */
public final class BuyerConfirmationModule_ProvideAddBuyerDetailsViewModelFactory implements Factory<ViewModel> {
  /**
   * The module instance whose provide method does the actual construction.
   */
  public final BuyerConfirmationModule module;

  /**
   * Queried on every get(), so how long an uploader lives is set by whoever supplies this
   * provider.
   */
  public final Provider<FileUploader> addBuyerDetailsRepositoryProvider;

  public BuyerConfirmationModule_ProvideAddBuyerDetailsViewModelFactory(BuyerConfirmationModule module, Provider<FileUploader> addBuyerDetailsRepositoryProvider) {
    this.module = module;
    this.addBuyerDetailsRepositoryProvider = addBuyerDetailsRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // A null from the module method becomes a NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(module.provideAddBuyerDetailsViewModel(addBuyerDetailsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

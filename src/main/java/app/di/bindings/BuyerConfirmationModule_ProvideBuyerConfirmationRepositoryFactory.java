/*
 * Dagger factory for the FileUploader binding: each get() takes a BuyerConfirmationApi from its
 * provider and lets the module method wrap it; the three view-model factories receive the result
 * through their providers.
 */
package app.di.bindings;

import app.booking.upload.FileUploader;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of BuyerConfirmationModule.provideBuyerConfirmationRepository, as dagger writes it.
 */
public final class BuyerConfirmationModule_ProvideBuyerConfirmationRepositoryFactory implements Factory<FileUploader> {
  public final BuyerConfirmationModule module;

  /**
   * Read on every get(), so the API's lifetime is whatever its provider gives.
   */
  public final Provider<BuyerConfirmationApi> bookingConfirmationProvider;

  public BuyerConfirmationModule_ProvideBuyerConfirmationRepositoryFactory(BuyerConfirmationModule module, Provider<BuyerConfirmationApi> bookingConfirmationProvider) {
    this.module = module;
    this.bookingConfirmationProvider = bookingConfirmationProvider;
  }

  @Override
  public FileUploader get() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.provideBuyerConfirmationRepository(bookingConfirmationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the payment receipt ViewModel for the graph from a PaymentReceiptRepository, the last
 * link after the API and repository factories.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;
import app.booking.PaymentReceiptRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls PaymentReceiptModule.providePaymentViewModel on every get(), with paymentReceiptRepositoryProvider read again each time; a null result throws NullPointerException.
 */
public final class PaymentReceiptModule_ProvidePaymentReceiptViewModelFactory implements Factory<ViewModel> {
  public final PaymentReceiptModule module;

  /**
   * Provides the repository given to providePaymentViewModel; its scope decides whether calls
   * share one instance.
   */
  public final Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider;

  public PaymentReceiptModule_ProvidePaymentReceiptViewModelFactory(PaymentReceiptModule module, Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider) {
    this.module = module;
    this.paymentReceiptRepositoryProvider = paymentReceiptRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The return type is ViewModel rather than a concrete type, so callers get only the base type
    // from this factory.
    return Preconditions.checkNotNull(module.providePaymentViewModel(paymentReceiptRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

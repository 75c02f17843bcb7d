/*
 * Builds a PaymentReceiptRepository for the graph by passing a PaymentReceiptApi to
 * PaymentReceiptModule.providePaymentRepository, linking the API factory to the view model
 * factory.
 */
package app.di.bindings;

import app.booking.PaymentReceiptRepository;
import com.eldevex.damacagentsapp.android.network.PaymentReceiptApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls PaymentReceiptModule.providePaymentRepository on every get(), with paymentReceiptApiProvider read again each time; a null result throws NullPointerException.
 */
public final class PaymentReceiptModule_ProvidePaymentReceiptRepositoryFactory implements Factory<PaymentReceiptRepository> {
  public final PaymentReceiptModule module;

  /**
   * Whether this yields one shared API or a new one per call depends on how the provider is
   * scoped.
   */
  public final Provider<PaymentReceiptApi> paymentReceiptApiProvider;

  public PaymentReceiptModule_ProvidePaymentReceiptRepositoryFactory(PaymentReceiptModule module, Provider<PaymentReceiptApi> paymentReceiptApiProvider) {
    this.module = module;
    this.paymentReceiptApiProvider = paymentReceiptApiProvider;
  }

  @Override
  public PaymentReceiptRepository get() {
    // The API is obtained first; if that provider throws, the module method is never called.
    return Preconditions.checkNotNull(module.providePaymentRepository(paymentReceiptApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

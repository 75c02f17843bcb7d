/*
 * Makes a PaymentReceiptApi available to the object graph by delegating to PaymentReceiptModule
 * with a Retrofit drawn when needed; it heads the payment receipt chain of API, repository and
 * view model.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.PaymentReceiptApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Calls PaymentReceiptModule.providePaymentReceiptApi on every get(), with retrofitProvider read again each time; a null result throws NullPointerException.
 */
public final class PaymentReceiptModule_ProvidePaymentReceiptApiFactory implements Factory<PaymentReceiptApi> {
  /**
   * Final, so all calls reach this same module instance.
   */
  public final PaymentReceiptModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PaymentReceiptModule_ProvidePaymentReceiptApiFactory(PaymentReceiptModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentReceiptApi get() {
    // Exceptions from the provider or the module pass straight through.
    return Preconditions.checkNotNull(module.providePaymentReceiptApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

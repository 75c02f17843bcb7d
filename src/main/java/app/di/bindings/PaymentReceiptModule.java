/*
 * Wires payment receipts in a chain: Retrofit builds a PaymentReceiptApi, which feeds a
 * PaymentReceiptRepository, which feeds a PaymentReceiptViewModel. The view model is registered in
 * the ViewModel map under its class key. Each method throws through Kotlin's Intrinsics check when
 * its argument is null.
 */
package app.di.bindings;

import app.booking.PaymentReceiptRepository;
import app.booking.PaymentReceiptViewModel;

import com.eldevex.damacagentsapp.android.network.PaymentReceiptApi;

import androidx.lifecycle.ViewModel;

import dagger.Provides;
import dagger.multibindings.IntoMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

@dagger.Module
public final class PaymentReceiptModule {
  @Provides
  public final PaymentReceiptApi providePaymentReceiptApi(Retrofit retrofit) {
    if (retrofit != null) {
      // The Intrinsics check throws if create returned null, before the cast.
      Object api = retrofit.create(PaymentReceiptApi.class);
      Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(PaymentReceiptApi::class.java)");
      return (PaymentReceiptApi) api;
    }
    // This check always throws when given null. throw null only ends the method for Java.
    Intrinsics.checkParameterIsNotNull(null, "retrofit");
    throw null;
  }

  @Provides
  public final PaymentReceiptRepository providePaymentRepository(PaymentReceiptApi paymentReceiptApi) {
    if (paymentReceiptApi != null) {
      return new PaymentReceiptRepository(paymentReceiptApi);
    }
    Intrinsics.checkParameterIsNotNull(null, "paymentReceiptApi");
    throw null;
  }

  /**
   * The PaymentReceiptViewModel.class key must be unique across every module that feeds the same
   * map.
   */
  @Provides
  @IntoMap
  @ViewModelKey(PaymentReceiptViewModel.class)
  public final ViewModel providePaymentViewModel(PaymentReceiptRepository paymentRepository) {
    if (paymentRepository != null) {
      return new PaymentReceiptViewModel(paymentRepository);
    }
    Intrinsics.checkParameterIsNotNull(null, "paymentRepository");
    throw null;
  }
}

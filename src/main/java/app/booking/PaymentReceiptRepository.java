/*
 * Holds the payment receipt api client, which PaymentReceiptViewModel calls directly through the
 * public api field. A null client is rejected at construction.
 */
package app.booking;

import com.eldevex.damacagentsapp.android.network.PaymentReceiptApi;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentReceiptRepository {
   public final PaymentReceiptApi api;

   public PaymentReceiptRepository(PaymentReceiptApi api) {
      if(api == null) {
         Intrinsics.checkParameterIsNotNull(null, "paymentReceiptApi");
         throw null;
      } else {
         this.api = api;
      }
   }
}

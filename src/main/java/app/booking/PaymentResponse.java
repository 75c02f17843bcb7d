/*
 * A Gson model for a payment response; the JSON "data" object maps into the data field.
 */
package app.booking;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResponse {
   @SerializedName("data")
   public PaymentResponseData data;

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PaymentResponse) {
            PaymentResponse response = (PaymentResponse)other;
            if(Intrinsics.areEqual(this.data, response.data) && Intrinsics.areEqual((Object) null, (Object) null)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A constant hash keeps the hashes of equal objects equal.
      return 0;
   }

   @Override
   public String toString() {
      return "PaymentResponseModel(data=" + (Object)null + ", metaData=" + (Object)null + ")";
   }
}

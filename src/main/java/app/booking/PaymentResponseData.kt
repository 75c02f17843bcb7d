package app.booking

import com.google.gson.annotations.SerializedName

/**
 * The "data" object of the payment-link reply (PaymentResponse): the address of the payment page
 * that PaymentWebViewActivity opens.
 */
data class PaymentResponseData(
    @SerializedName("url")
    val url: String? = null
)

/*
 * Gson-mapped response that holds the "data" payload next to its "meta_data" block.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class PaymentReceiptResponseModel(
    @SerializedName("data")
    val data: Data,
    @SerializedName("meta_data")
    val metaData: MetaData
)

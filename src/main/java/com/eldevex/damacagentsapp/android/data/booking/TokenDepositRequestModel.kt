/*
 * Gson request body that wraps one attachment under the JSON key attachmentReq.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class TokenDepositRequestModel(
    @SerializedName("attachmentReq")
    val attachmentRequestModel: AttachmentRequestModel,
)

/*
 * Request body holding attachment ids; Gson serializes the ids property under the key
 * attachmentIds.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request

import com.google.gson.annotations.SerializedName

data class DeleteAttachmentRequest(
    @SerializedName("attachmentIds")
    var ids: List<String>? = null
)

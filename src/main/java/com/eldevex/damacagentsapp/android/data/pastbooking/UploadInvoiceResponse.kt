/*
 * Wraps the upload reply, whose only mapped field is the meta_data object.
 */
package com.eldevex.damacagentsapp.android.data.pastbooking

import com.google.gson.annotations.SerializedName

data class UploadInvoiceResponse(
    @SerializedName("meta_data") val metaData: MetaData
)

/*
 * Same four fields and JSON keys as MetaData, but a separate type, so data-class equality never
 * matches across the two.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class MetaDataCommissionDetails(
    @SerializedName("developer_message")
    val developerMessage: Any,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("title")
    val title: String
)

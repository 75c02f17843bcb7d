/*
 * Describes status fields that Gson reads alongside the payload.
 */
package com.eldevex.damacagentsapp.android.data.forceupdate

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("developer_message")
    val developerMessage: Any,
    @SerializedName("http_status")
    val httpStatus: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("title")
    val title: String
)

/*
 * Mirrors MetaData's fields; Gson turns developer_message, typed Any, into a map, list, string,
 * number, boolean or null depending on the JSON.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class MetaDataCommissionGraph(
    @SerializedName("developer_message")
    val developerMessage: Any,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("title")
    val title: String
)

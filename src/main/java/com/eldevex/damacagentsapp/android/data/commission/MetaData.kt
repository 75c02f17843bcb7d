/*
 * Maps a response metadata block from snake_case JSON keys onto camelCase properties through
 * SerializedName.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

/**
 * developer_message is typed Any, so Gson keeps whatever JSON type arrives.
 */
data class MetaData(
    @SerializedName("developer_message")
    val developerMessage: Any,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("title")
    val title: String
)

/*
 * Maps a response's metadata from snake_case Gson keys. developerMessage is typed Any, so its JSON
 * value is not tied to one fixed type.
 */
package com.eldevex.damacagentsapp.android.data.pastbooking

import com.google.gson.annotations.SerializedName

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

package com.eldevex.damacagentsapp.android.data.session

import com.google.gson.annotations.SerializedName

/**
 * Answer of SessionApi.getSessionList. Success means statusCode 200 and success true; otherwise
 * message carries the server's reason. Gson bypasses Kotlin null checks, so data can be null.
 */
data class SessionListApiResponse(
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: Data?
)

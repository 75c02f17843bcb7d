/*
 * Booking reply parsed by Gson, holding a message, a numeric status code and a success flag.
 */
package com.eldevex.damacagentsapp.android.data.session

import com.google.gson.annotations.SerializedName

data class BookSessionResponse(
    @SerializedName("message") val message: String,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("success") val success: Boolean
)

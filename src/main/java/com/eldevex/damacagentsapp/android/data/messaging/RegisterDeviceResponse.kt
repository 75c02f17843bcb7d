/*
 * Gson-mapped reply with nullable statusMessage and statusCode; any field the JSON omits stays
 * null.
 */
package com.eldevex.damacagentsapp.android.data.messaging

import com.google.gson.annotations.SerializedName

data class RegisterDeviceResponse (
    @SerializedName("statusMessage")
    val statusMessage: String?,
    @SerializedName("statusCode")
    val statusCode: Int?
)

/*
 * Same shape as RegisterDeviceResponse: Gson fills nullable statusMessage and statusCode, and
 * leaves null any field the JSON omits.
 */
package com.eldevex.damacagentsapp.android.data.messaging

import com.google.gson.annotations.SerializedName

data class UnRegisterDeviceResponse(
        @SerializedName("statusMessage")
        val statusMessage: String?,
        @SerializedName("statusCode")
        val statusCode: Int?
)

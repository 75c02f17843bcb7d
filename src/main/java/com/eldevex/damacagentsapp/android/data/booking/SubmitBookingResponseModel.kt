/*
 * Reads the submit-booking reply. Both flags are nullable Booleans, so a missing flag stays null
 * and is distinct from false.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class SubmitBookingResponseModel(
    @SerializedName("response") val response: String?,
    @SerializedName("isSuccess") val isSuccess: Boolean?,
    @SerializedName("isError") val isError: Boolean?
)

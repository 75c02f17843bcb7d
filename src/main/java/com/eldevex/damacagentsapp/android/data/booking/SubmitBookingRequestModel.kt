/*
 * Wraps RequestDTOModel so the serialized body reads {"requestDTO": {...}}.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class SubmitBookingRequestModel (
    @SerializedName("requestDTO") val requestDTOModel: RequestDTOModel?
)

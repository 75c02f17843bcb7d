/*
 * Gson model of one country with its name, code, flag image URL and project list.
 */
package com.eldevex.damacagentsapp.android.data.veltavo

import com.google.gson.annotations.SerializedName

data class VeltaVoCountry(
    @SerializedName("countryName") val countryName: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("countryFlagUrl") val countryFlag: String,
    @SerializedName("projects") val projects: List<VeltaVoProject>,
)

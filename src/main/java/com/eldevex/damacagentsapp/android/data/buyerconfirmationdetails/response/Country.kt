/*
 * One entry of CountryCityResponseModel's list, with an active flag, a label, a value and its
 * nested City list.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("active") val active: Boolean,
    @SerializedName("cities") val cities: List<City>,
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String,
)

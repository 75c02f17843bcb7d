/*
 * One entry of a Country's cities list, carrying an active flag, a label and a value string.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("active") val active: Boolean,
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String,
)

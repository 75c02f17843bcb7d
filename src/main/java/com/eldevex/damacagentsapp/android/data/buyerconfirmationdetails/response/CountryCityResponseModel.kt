/*
 * Top-level response whose JSON data array is read into a list of Country.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

data class CountryCityResponseModel(
    @SerializedName("data") val country: List<Country>,
)

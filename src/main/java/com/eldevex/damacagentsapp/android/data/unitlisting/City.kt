/*
 * Gson model of a city value and the districts listed under it, read using the JSON names in the
 * annotations.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("city_Value")
    val cityValue: String,
    @SerializedName("District")
    val district: List<District>
)

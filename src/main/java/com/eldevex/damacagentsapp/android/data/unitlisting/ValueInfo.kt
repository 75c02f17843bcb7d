/*
 * Holds a range's bounds as strings, which Gson reads from the JSON keys max_value and min_value.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class ValueInfo(
    @SerializedName("max_value")
    val maxValue: String,
    @SerializedName("min_value")
    val minValue: String
)

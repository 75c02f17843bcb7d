/*
 * Gson fills both strings from the lowercase JSON keys type and url.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class Attributes(
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String
)

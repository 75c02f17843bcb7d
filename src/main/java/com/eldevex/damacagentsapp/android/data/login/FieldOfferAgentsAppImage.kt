/*
 * Holds the image url string read from the JSON url key.
 */
package com.eldevex.damacagentsapp.android.data.login

import com.google.gson.annotations.SerializedName

data class FieldOfferAgentsAppImage(
    @SerializedName("url")
    val url: String
)

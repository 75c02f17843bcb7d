/*
 * Gson model holding one url, read from the JSON key url.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class Data(
		@SerializedName("url")
		val url: String
)

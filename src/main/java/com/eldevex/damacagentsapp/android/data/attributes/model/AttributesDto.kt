/*
 * Gson model of a JSON attributes object, with a required type and an optional url.
 */
package com.eldevex.damacagentsapp.android.data.attributes.model

import com.google.gson.annotations.SerializedName

data class AttributesDto(
  @SerializedName("type")
  val type: String,
  @SerializedName("url")
  val url: String?
)

/*
 * Gson model of an access token response, mapping its snake_case JSON keys to camelCase
 * properties.
 */
package com.eldevex.damacagentsapp.android.data.auth

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a missing key can leave these non-null Strings null.
 */
data class AuthDto(
  @SerializedName("access_token")
  val accessToken: String,
  @SerializedName("token_type")
  val tokenType:String,
  @SerializedName("id")
  val id: String,
  @SerializedName("instance_url")
  val instanceUrl:String,
  @SerializedName("issued_at")
  val issuedAt:String,
  @SerializedName("signature")
  val signature: String
)

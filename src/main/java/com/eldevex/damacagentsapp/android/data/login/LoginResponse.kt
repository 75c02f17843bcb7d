/*
 * Holds the login reply that Gson fills from JSON keys of the same names. Every field is nullable,
 * so a key absent from the reply arrives as null, and callers must null-check before use; for
 * example, a null isSuccess means neither success nor failure.
 */
package com.eldevex.damacagentsapp.android.data.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("userId") val userId: String?,
    @SerializedName("statusMessage") val statusMessage: String?,
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("profileName") val profileName: String?,
    @SerializedName("isSuccess") val isSuccess: Boolean?,
    @SerializedName("contactId") val contactId: String?,
    @SerializedName("accountId") val accountId: String?,
    @SerializedName("agentName") val agentName: String?,
    @SerializedName("agencyName") val agencyName: String?,
    @SerializedName("isSuperUser") val isSuperUser: Boolean?,
)

/*
 * Carries a reply that holds either a userId or an Error text, both nullable.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class RMEmailVerificationApiResponse(
    @SerializedName("userId") val userId: String?,
    @SerializedName("Error") val error: String?
)

/*
 * Request body that Gson serializes with snake_case keys; every field is mutable and nullable, and
 * all except otpCode default to null.
 */
package com.eldevex.damacagentsapp.android.data.rewards.request

import com.google.gson.annotations.SerializedName

data class RedeemRequest(
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("app_id")
    var appId: Long?= null,
    @SerializedName("redeem_code")
    var redeemCode: String? = null,
    @SerializedName("otp_code")
    var otpCode: String? = ""
)

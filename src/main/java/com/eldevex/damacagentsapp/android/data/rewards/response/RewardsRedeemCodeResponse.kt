/*
 * Reads the keys "data", "result" and "meta_data": the first two as plain strings, the last as a
 * MetaData object, and each is null by default.
 */
package com.eldevex.damacagentsapp.android.data.rewards.response

import com.eldevex.damacagentsapp.android.data.rewards.model.MetaData
import com.google.gson.annotations.SerializedName

data class RewardsRedeemCodeResponse(
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("result")
    var result: String? = null,
    @SerializedName("meta_data")
    var metaData: MetaData? = null
)

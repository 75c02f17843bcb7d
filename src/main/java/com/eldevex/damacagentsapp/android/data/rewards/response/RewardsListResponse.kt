/*
 * Wraps the JSON "data" object as RewardsData, and data stays null when Gson finds no such key.
 */
package com.eldevex.damacagentsapp.android.data.rewards.response

import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsData
import com.google.gson.annotations.SerializedName

data class RewardsListResponse(
    @SerializedName("data")
    var data: RewardsData? = null
)

/*
 * Wraps the rewards payload found under the responseObj JSON key.
 */
package com.eldevex.damacagentsapp.android.data.rewards.model

import com.google.gson.annotations.SerializedName

/**
 * The payload is null unless it is set.
 */
data class RewardsData(
    @SerializedName("responseObj") var responseObject: RewardsResponseObject? = null
) {

}

/*
 * Holds one how-it-works step, read by Gson from the JSON keys id and how_it_works_description.
 */
package com.eldevex.damacagentsapp.android.data.rewards.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so that a serialized RewardsItemModel can carry its list of these steps.
 */
data class HowItWorksItemModel(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("how_it_works_description") var description: String? = null

) : Serializable {
}

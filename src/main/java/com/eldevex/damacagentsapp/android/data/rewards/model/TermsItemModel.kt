/*
 * Holds one condition of an offer, read from the JSON keys id and condition_description.
 */
package com.eldevex.damacagentsapp.android.data.rewards.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TermsItemModel(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("condition_description") var description: String? = null

) : Serializable {
}

/*
 * Holds the list of reward offers, read from the employee_benefits JSON key.
 */
package com.eldevex.damacagentsapp.android.data.rewards.model

import com.google.gson.annotations.SerializedName

data class RewardsResponseObject(
    @SerializedName("employee_benefits") var rewards: ArrayList<RewardsItemModel>? = null
) {

}

/*
 * Holds one campaign's id and name, which Gson maps from Campaign_Id and Campaign_Name.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class CampaignModel(
    @SerializedName("Campaign_Id")
    val campaignId: String,
    @SerializedName("Campaign_Name")
    val campaignName: String
)

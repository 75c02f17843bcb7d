/*
 * Wraps the campaign list that Gson reads from the key Data, which may be null.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class CampaignAPIResponse(
    @SerializedName("Data")
    val campaignList: List<CampaignModel>?
)

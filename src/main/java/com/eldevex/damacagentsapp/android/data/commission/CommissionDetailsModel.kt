/*
 * Wraps one CommissionDetailsData under "data" with its MetaDataCommissionDetails under
 * "meta_data" for Gson.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class CommissionDetailsModel(
    @SerializedName("data")
    val data: CommissionDetailsData,
    @SerializedName("meta_data")
    val metaData: MetaDataCommissionDetails
)

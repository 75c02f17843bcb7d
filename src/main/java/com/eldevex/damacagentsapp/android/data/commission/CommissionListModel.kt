/*
 * Gson envelope putting CommissionData under "data" and MetaDataCommissionList under "meta_data".
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class CommissionListModel(
    @SerializedName("data")
    val data: CommissionData,
    @SerializedName("meta_data")
    val metaData: MetaDataCommissionList
)

/*
 * Gson envelope pairing CommissionGraphData, read from "data", with MetaDataCommissionGraph, read
 * from "meta_data". The property name differs from its JSON key.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class CommissionGraphDataModel(
    @SerializedName("data")
    val commissionGraphData: CommissionGraphData,
    @SerializedName("meta_data")
    val metaData: MetaDataCommissionGraph
)

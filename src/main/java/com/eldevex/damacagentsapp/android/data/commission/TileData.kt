/*
 * Describes one commission entry that Gson reads from JSON. Each property takes its value from the
 * snake_case key named in its @SerializedName annotation, so the Kotlin name can differ from the
 * key.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

/**
 * Only agentCommision is numeric. The rate, brokerage and both sale date fields stay as raw
 * strings, so any arithmetic or date handling must parse them first.
 */
data class TileData(
    @SerializedName("agency_name")
    val agencyName: String,

    @SerializedName("agent_commision")
    val agentCommision:Double,

    @SerializedName("agent_commision_rate")
    val agentCommisionRate:String,

    @SerializedName("agent_name")
    val agentName:String,

    @SerializedName("brokerage")
    val brokerage:String,

    @SerializedName("commision_id")
    val commisionId:String,

    @SerializedName("commision_name")
    val commisionName:String,

    @SerializedName("project_name")
    val projectName:String,

    @SerializedName("sale_date")
    val saleDate:String,

    @SerializedName("sale_date_string")
    val saleDateString:String,

    @SerializedName("unit_name")
    val unitName:String,
) {
}

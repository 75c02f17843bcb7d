/*
 * One named row of DataList.subTotals, holding dp_collected, dp_pending and unit_count as Int
 * values.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class SubTotal(
    @SerializedName("dp_collected")
    val dpCollected: Int,
    @SerializedName("dp_pending")
    val dpPending: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("unit_count")
    val unitCount: Int
)

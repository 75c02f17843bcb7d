/*
 * Holds totals parsed by Gson from snake_case JSON keys, with a list of SubTotal rows.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

/**
 * dpCollectedTotal and dpPendingTotal are Int values.
 */
data class DataList(
    @SerializedName("dp_collected_total")
    val dpCollectedTotal: Int,
    @SerializedName("dp_pending_total")
    val dpPendingTotal: Int,
    @SerializedName("sub_totals")
    val subTotals: List<SubTotal>
)

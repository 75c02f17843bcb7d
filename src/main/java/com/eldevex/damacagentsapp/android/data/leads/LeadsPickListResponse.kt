/*
 * Top-level wrapper whose picklist payload Gson reads from the "data" key.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class LeadsPickListResponse(
    @SerializedName("data")
    val data: Data
)

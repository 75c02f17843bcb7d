/*
 * Gson model holding the total record count as a string.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.google.gson.annotations.SerializedName

data class TotalRecords(
    @SerializedName("Total_Records_Count")
    val totalRecordsCount: String
)

/*
 * Wraps a unit list response: the units under Data and a TotalRecords object under Total_Records.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.google.gson.annotations.SerializedName

data class UnitListInfo(
    @SerializedName("Data")
    val unitDetails: List<UnitDto>,
    @SerializedName("Total_Records")
    val totalRecords: TotalRecords,
)

/*
 * Top-level Gson wrapper whose "Data" field carries the FilterInfo filter options.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class FilterLookUpApiResponse(
    @SerializedName("Data")
    val data: FilterInfo
)

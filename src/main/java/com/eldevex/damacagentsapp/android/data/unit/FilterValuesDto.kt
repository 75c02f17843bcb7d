/*
 * Groups the filters into three sections that Gson fills from JSON keys containing spaces, named
 * through SerializedName.
 */
package com.eldevex.damacagentsapp.android.data.unit

import com.google.gson.annotations.SerializedName

data class FilterValuesDto(
    @SerializedName("Property Details")
    val propertyDetails: List<FilterDto>,
    @SerializedName("Unit Details")
    val unitDetails: List<FilterDto>,
    @SerializedName("Other Details")
    val otherDetails: List<FilterDto>
)

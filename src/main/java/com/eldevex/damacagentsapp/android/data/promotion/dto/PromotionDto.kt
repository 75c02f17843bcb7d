/*
 * Gson fills each field from the JSON key named in its SerializedName, so key case must match:
 * Title and StartDate are capitalised, description and createddate are not.
 */
package com.eldevex.damacagentsapp.android.data.promotion.dto

import com.google.gson.annotations.SerializedName

data class PromotionDto(
    @SerializedName("Title")
    val title: String,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("sections")
    val sections: List<PromotionSectionDto>? = null,
    @SerializedName("createddate")
    val createdDate: String
)

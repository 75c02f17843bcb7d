/*
 * Gson model of the filter options. The list-valued filters use FilterItemInfo entries, while area
 * and price each use a single ValueInfo. Cities nest districts, and districts nest projects.
 * FilterLookUpApiResponse holds one of these under "Data".
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class FilterInfo(
    @SerializedName("Anticipated_Completion_Date")
    val anticipatedCompletionDate: List<FilterItemInfo>,
    @SerializedName("Area")
    val area: ValueInfo,
    @SerializedName("Bedroom_Type")
    val bedroomType: List<FilterItemInfo>,
    @SerializedName("City")
    val city: List<City>,
    @SerializedName("Price")
    val price: ValueInfo,
    @SerializedName("Project_Status")
    val projectStatus: List<FilterItemInfo>,
    @SerializedName("Property_Type")
    val propertyType: List<FilterItemInfo>
)

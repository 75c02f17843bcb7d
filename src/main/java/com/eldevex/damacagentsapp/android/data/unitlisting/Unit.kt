/*
 * Describes one unit parsed from JSON by Gson, with all fields nullable.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

/**
 * Inside this package the name Unit refers to this class, not Kotlin's Unit, and marketingName is
 * read from the "project_Name" key.
 */
data class Unit(
    @SerializedName("marketing_Doc_Name")
    val marketingDocName: String?,
    @SerializedName("project_Name")
    val marketingName: String?,
    @SerializedName("unit_Id")
    val unitId: String?,
    @SerializedName("unit_Logo_Image")
    val unitLogoImage: String?,
    @SerializedName("unit_Name")
    val unitName: String?
)

/*
 * Describes one project as parsed from JSON by Gson, with each SerializedName key mapped to a
 * Kotlin property name.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key that is absent or null in the JSON leaves its property null.
 */
data class Project(
    @SerializedName("location")
    val location: String?,
    @SerializedName("logo_Image")
    val logoImage: String?,
    @SerializedName("marketing_Doc_Name")
    val marketingDocName: String?,
    @SerializedName("project_Id")
    val projectId: String?,
    @SerializedName("project_Name")
    val projectName: String?,
    @SerializedName("property_City")
    val propertyCity: String?
)

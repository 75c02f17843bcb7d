/*
 * Gson model of one listed unit with its project name, price, area, room counts, image and tour
 * URLs.
 */
package com.eldevex.damacagentsapp.android.data.veltavo

import com.google.gson.annotations.SerializedName

/**
 * Price, area and room counts stay strings, so any arithmetic needs parsing first; Gson sets
 * fields by reflection, so the null defaults apply only when the class is built in Kotlin.
 */
data class VeltaVoProject(
    @SerializedName("projectName") val name: String,
    @SerializedName("unitName") val unitName: String,
    @SerializedName("unitPrice") val unitPrice: String,
    @SerializedName("unitPriceCurrencySymbol") val currency: String,
    @SerializedName("unitArea") val area: String,
    @SerializedName("unitBedroomCount") val bedroomCount: String,
    @SerializedName("unitBathroomCount") val bathroomCount: String,
    @SerializedName("unitImageUrl") val propertyUrl: String,
    @SerializedName("unit3dTourUrl") val propertyTourUrl: String,
    @SerializedName("contactNumber") val contactNumber: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("project_description") val projectDescription: String? = null,
)

/*
 * Holds one project parsed with Gson, mapping its JSON keys onto shorter Kotlin property names.
 */
package com.eldevex.damacagentsapp.android.data.project

import com.google.gson.annotations.SerializedName

/**
 * Only id, imageUrl and location are nullable; name, country, city, unitsCount and hasPromotions
 * are declared non-null.
 */
data class ProjectDto(
    @SerializedName("id") val id: String?,
    @SerializedName("marketingName") val name: String,
    @SerializedName("marketingImage") val imageUrl: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("country") val country: String,
    @SerializedName("city") val city: String,
    @SerializedName("avaliableUnitsCount") val unitsCount: Int,
    @SerializedName("hasPromotions") val hasPromotions: Boolean
)

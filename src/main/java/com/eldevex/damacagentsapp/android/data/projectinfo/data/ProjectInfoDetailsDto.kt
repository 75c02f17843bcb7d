/*
 * Describes one project feature entry with its type, feature text, detail text and image URL.
 */
package com.eldevex.damacagentsapp.android.data.projectinfo.data

import com.google.gson.annotations.SerializedName

/**
 * Only featureType is declared non-null.
 */
data class ProjectInfoDetailsDto(
    @SerializedName("Features__c") val featureType: String,
    @SerializedName("Project_Features__c") val features: String?,
    @SerializedName("Detail__c") val details: String?,
    @SerializedName("URL__c") val imageUrl: String?
)

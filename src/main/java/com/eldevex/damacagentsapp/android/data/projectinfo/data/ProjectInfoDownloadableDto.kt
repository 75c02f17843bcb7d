/*
 * Pairs a downloadable file's URL with an optional display label.
 */
package com.eldevex.damacagentsapp.android.data.projectinfo.data

import com.google.gson.annotations.SerializedName

/**
 * The url is non-null, while label may be null.
 */
data class ProjectInfoDownloadableDto(
    @SerializedName("Label__c") val label: String?,
    @SerializedName("Inventory_App_URL__c") val url: String
)

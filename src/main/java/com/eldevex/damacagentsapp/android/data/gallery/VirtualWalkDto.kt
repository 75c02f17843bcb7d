/*
 * Gson maps the JSON keys Name and URL__c onto these two strings.
 */
package com.eldevex.damacagentsapp.android.data.gallery

import com.google.gson.annotations.SerializedName

data class VirtualWalkDto(
    @SerializedName("Name") val name: String,
    @SerializedName("URL__c") val url: String
)

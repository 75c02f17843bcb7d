/*
 * Holds one photo record, which Gson maps from the JSON keys Id, URL__c and Name.
 */
package com.eldevex.damacagentsapp.android.data.gallery

import com.google.gson.annotations.SerializedName

data class PhotoDto(
    @SerializedName("Id") val id: String,
    @SerializedName("URL__c") val url: String,
    @SerializedName("Name") val name: String
)

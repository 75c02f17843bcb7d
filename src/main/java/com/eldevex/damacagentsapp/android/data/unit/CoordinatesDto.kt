/*
 * Holds one record's id with its longitude and latitude, mapped by Gson from the JSON keys below.
 */
package com.eldevex.damacagentsapp.android.data.unit

import com.google.gson.annotations.SerializedName

data class CoordinatesDto(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Longitude__c")
    val longitude: Double,
    @SerializedName("Latitude__c")
    val latitude: Double,
)

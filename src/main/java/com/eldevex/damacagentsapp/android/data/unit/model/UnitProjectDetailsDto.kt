/*
 * Maps a project's Id and its details URL from JSON through Gson.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.google.gson.annotations.SerializedName

data class UnitProjectDetailsDto(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Project_Details_URL__c")
    val url: String,
)

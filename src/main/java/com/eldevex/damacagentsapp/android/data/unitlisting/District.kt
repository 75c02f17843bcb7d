/*
 * Gson model of one district value and the ProjectInfo entries under it, and City nests a list of
 * these.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("district_Value")
    val districtValue: String,
    @SerializedName("Project")
    val project: List<ProjectInfo>
)

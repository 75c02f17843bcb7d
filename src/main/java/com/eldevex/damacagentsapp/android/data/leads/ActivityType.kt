/*
 * Pairs an activity name with its list of outcome strings, read from the keys Activity and
 * "Activity OutComes".
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class ActivityType(
    @SerializedName("Activity")
    val activity: String,
    @SerializedName("Activity OutComes")
    val activityOutComes: List<String>,
)

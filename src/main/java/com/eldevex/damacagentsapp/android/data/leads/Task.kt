/*
 * Gson target holding the list read from the "Activity Types" key.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class Task(
    @SerializedName("Activity Types")
    val activityTypes: List<ActivityType>
)

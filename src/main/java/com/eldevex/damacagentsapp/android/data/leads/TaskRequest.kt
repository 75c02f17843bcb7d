/*
 * Carries task fields that Gson writes as JSON under each SerializedName key.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable with no defaults, so callers pass null explicitly for any they omit.
 */
data class TaskRequest(
    @SerializedName("ActivityDate")
    val activityDate: String?,
    @SerializedName("Activity_Outcome__c")
    val activityOutcomeC: String?,
    @SerializedName("Activity_Type_3__c")
    val activityType3C: String?,
    @SerializedName("Priority")
    val priority: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("Subject")
    val subject: String?
)

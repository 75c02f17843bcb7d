/*
 * Pairs the Inquiry__c and Task JSON objects of one Gson-parsed response.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Inquiry__c")
    val inquiry: Inquiry,
    @SerializedName("Task")
    val task: Task
)

/*
 * Holds one task record as Gson reads it from JSON; each property comes from the key in its
 * SerializedName annotation, so renaming a property keeps the mapping.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

/**
 * All ten properties are non-null with no defaults, so Kotlin callers must supply every one.
 */
data class TaskModel(
    @SerializedName("ActivityDate")
    val activityDate: String,
    @SerializedName("Activity_Outcome__c")
    val activityOutcomeC: String,
    @SerializedName("Activity_Type_3__c")
    val activityType3C: String,
    @SerializedName("attributes")
    val attributes: Attributes,
    @SerializedName("Id")
    val id: String,
    @SerializedName("OwnerId")
    val ownerId: String,
    @SerializedName("Priority")
    val priority: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("Subject")
    val subject: String,
    @SerializedName("WhatId")
    val whatId: String
)

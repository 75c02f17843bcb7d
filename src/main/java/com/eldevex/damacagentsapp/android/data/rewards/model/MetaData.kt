/*
 * Maps the title, status_code, message and developer_message JSON fields, with empty or zero
 * defaults.
 */
package com.eldevex.damacagentsapp.android.data.rewards.model

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class MetaData(
    @SerializedName("title") var title: String? = "",
    @SerializedName("status_code") var statusCode: Int? =0,
    @SerializedName("message") var message: String? ="",
    @SerializedName("developer_message") var developerMessage: String? =""
) {
}

/*
 * Carries the status_code, title, message and developer_message JSON keys, mapped onto camelCase
 * properties through SerializedName.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class MetaDataCommissionList(
    @SerializedName("developer_message")
    val developerMessage: Any,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("title")
    val title: String
)

/*
 * Gson-mapped token deposit reply; every field is nullable, so absent JSON keys arrive as null.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class TokenDepositResponseModel(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("errors")
    val errorList: List<String>?,
    @SerializedName("attachmentId")
    val attachmentId: String?,
)

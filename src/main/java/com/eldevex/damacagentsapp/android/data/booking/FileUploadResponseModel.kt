/*
 * Parses a file upload reply: the id, a success flag and any error strings, each null when its key
 * is absent.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class FileUploadResponseModel(
        @SerializedName("id")
        val id: String?,
        @SerializedName("success")
        val success: Boolean?,
        @SerializedName("errors")
        val errors: List<String>?
)

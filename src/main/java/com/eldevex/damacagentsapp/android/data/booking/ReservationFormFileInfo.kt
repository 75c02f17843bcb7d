/*
 * Describes one file by name, MIME type, size and path under snake_case JSON keys; only the MIME
 * type is nullable.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class ReservationFormFileInfo(
    @SerializedName("file_name") val fileName: String,
    @SerializedName("file_mime_type") val fileMIMEType: String?,
    @SerializedName("file_size") val fileSize: Long,
    @SerializedName("file_path") val filePath: String
)

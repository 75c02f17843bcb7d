/*
 * Holds one record that Gson reads, mapping the JSON keys "Id" and "ContentDownloadUrl" to Kotlin
 * fields.
 */
package com.eldevex.damacagentsapp.android.data.ixvetia.model

import com.google.gson.annotations.SerializedName

data class IxveTiaDto(
    @SerializedName("Id")
    val ixveTiaId: String,

    @SerializedName("ContentDownloadUrl")
    val pdfUrl: String
)

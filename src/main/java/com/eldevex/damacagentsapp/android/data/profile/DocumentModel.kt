package com.eldevex.damacagentsapp.android.data.profile

import com.google.gson.annotations.SerializedName

data class DocumentModel(
    @SerializedName("Template Name")
    val templateName: String,
    @SerializedName("Name")
    val fileName: String,
    @SerializedName("Download URL")
    val srcLink: String
) {
    /**
     * Both values are fixed for every document, whatever the file name.
     */
    val sizeInKb: String
        get() = "0"

    // JVM getter keeps the lowercase "f" of the public accessor name
    @get:JvmName("getfileType")
    val fileType: String
        get() = "PDF"
}

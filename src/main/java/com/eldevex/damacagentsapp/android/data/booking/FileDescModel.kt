/*
 * Maps the capitalised JSON keys Name and ParentId onto fileName and parentId.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class FileDescModel(
        @SerializedName("Name")
        val fileName: String?,
        @SerializedName("ParentId")
        val parentId: String?
)

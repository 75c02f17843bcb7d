/*
 * Wraps the document list found under the JSON "data" key.
 */
package com.eldevex.damacagentsapp.android.data.profile

import com.google.gson.annotations.SerializedName

data class DocumentMap(
    @SerializedName("data")
    val documentList: List<DocumentModel>
)

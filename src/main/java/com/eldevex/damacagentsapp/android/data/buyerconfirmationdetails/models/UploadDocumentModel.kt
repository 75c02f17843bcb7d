/*
 * Describes an uploaded document; all five fields are mutable, nullable strings defaulting to
 * null.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models

data class UploadDocumentModel(
    var fileName: String? = null,
    var filePath: String? = null,
    var fileType: String? = null,
    var parentId: String? = null,
    var title: String? = null
)

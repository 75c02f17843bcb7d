/*
 * Models one row of a buyer's document list: identity, file metadata, upload status and whether it
 * is mandatory. Rows come from either constructor and are copied with clone, which
 * JointBuyerModel.clone calls for each document.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models

import c.a.a.a.a.k.documents.DocumentAdapter

/**
 * Only status is non-nullable, and title, fileName, url, size and type have no defaults, so they
 * must be passed even when null.
 */
data class DocumentListItemModel(
    var id: String? = null,
    var title: String?,
    var fileName: String?,
    var url: String?,
    var size: Float?,
    var type: String?,
    var status: DocumentAdapter.DocumentItemType,
    var attachmentId: String? = null,
    var isMandatory: Boolean = false,
    var filePath: String? = null,
    var fileType: String? = null,
) : Cloneable {
    // The form app.booking.buyerdetails (buildDocumentList, createDefaultDocuments) builds rows with:
    // the attachment id as label, the upload state as documentItemType, no type (set afterwards).
    constructor(
        id: String?,
        title: String?,
        filename: String?,
        url: String?,
        size: Float?,
        fileType: String?,
        documentItemType: DocumentAdapter.DocumentItemType,
        label: String? = null,
        required: Boolean = false
    ) : this(id, title, filename, url, size, null, documentItemType, label, required, null, fileType)

    /**
     * Builds a new instance from the same field values, so reassigning a var on the copy leaves
     * the original unchanged.
     */
    public override fun clone(): DocumentListItemModel {
        return DocumentListItemModel(
            id,title,fileName,url,size,type,status,attachmentId,isMandatory,filePath,fileType
        )
    }
}

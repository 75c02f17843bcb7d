package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models

import c.a.a.a.a.k.documents.DocumentAdapter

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
    public override fun clone(): DocumentListItemModel {
        // Arguments are positional, so they must follow the constructor's order. Reordering the
        // String properties would silently swap values in the copy.
        return DocumentListItemModel(
            id,title,fileName,url,size,type,status,attachmentId,isMandatory,filePath,fileType
        )
    }
}

/*
 * Gson model of a unit document with its file details, read from keys such as "Document_Id" and
 * "File_Id", the latter into attachmentId.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

/**
 * Only fileSize is declared nullable, and every field is a var, so callers can change it after
 * parsing.
 */
data class UnitDocument (
    @field:SerializedName("Document_Id")
    var documentId: String,
    @field:SerializedName("Document_Name__c")
    var documentName: String,
    @field:SerializedName("Preview_Download_Final__c")
    var previewDownloadFinal: String,
    @field:SerializedName("Status__c")
    var status: String,
    @field:SerializedName("File_Name")
    var fileName: String,
    @field:SerializedName("File_Type")
    var fileType: String,
    @field:SerializedName("File_Id")
    var attachmentId: String,
    @field:SerializedName("File_Size")
    var fileSize: String?,
)

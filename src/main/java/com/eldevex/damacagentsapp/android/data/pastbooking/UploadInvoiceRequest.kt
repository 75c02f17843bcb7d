/*
 * Holds the invoice upload body that Gson writes to JSON, with each property under a key of the
 * same name.
 */
package com.eldevex.damacagentsapp.android.data.pastbooking

import com.google.gson.annotations.SerializedName

/**
 * vatCertificateAttachmentID is typed Any, so its JSON form follows whatever value is passed.
 */
data class UploadInvoiceRequest(
    @SerializedName("bookingUnitId") val bookingUnitId: String,
    @SerializedName("invoiceAmount") val invoiceAmount: Double,
    @SerializedName("invoiceDate") val invoiceDate: String,
    @SerializedName("invoiceReferenceNumber") val invoiceReferenceNumber: String,
    @SerializedName("taxInvoiceAttachmentID") val taxInvoiceAttachmentID: String,
    @SerializedName("vatCertificateAttachmentID") val vatCertificateAttachmentID: Any
)

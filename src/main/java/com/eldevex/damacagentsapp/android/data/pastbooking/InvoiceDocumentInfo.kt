/*
 * Groups an invoice's number, date and amount with the file names and MIME types of its tax and
 * VAT documents. Only bookingUnitId must be non-null.
 */
package com.eldevex.damacagentsapp.android.data.pastbooking

data class InvoiceDocumentInfo(
    var taxFileName:String?,
    var vatFileName:String?,
    var taxMimeType:String?,
    var vatMimeType:String?,
    var invoiceNumber:String?,
    var invoiceDate:String?,
    var invoiceAmount:String?,
    var bookingUnitId:String,
)

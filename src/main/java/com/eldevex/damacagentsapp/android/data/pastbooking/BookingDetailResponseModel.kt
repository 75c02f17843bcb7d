/*
 * Holds the detail of one past booking as Gson reads it from JSON. Each nullable field is filled
 * from the key in its SerializedName annotation, and a key missing from the response leaves that
 * field null. The trailing var fields hold path, info, type and MIME type for a tax file and a VAT
 * file; they have empty-string defaults and can be reassigned after parsing.
 */
package com.eldevex.damacagentsapp.android.data.pastbooking

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: bookingAmount fills totalPrice, marketingName
 * fills unitImageURL, and invoice_types fills the invoiceType list. A property can therefore be
 * renamed without affecting parsing, but editing an annotation changes which key is read.
 */
data class BookingDetailResponseModel(
    @SerializedName("unitName")
    val unitName: String?,

    @SerializedName("srNumber")
    val srNumber: String?,

    @SerializedName("srId")
    val srId: String?,

    @SerializedName("registrationDate")
    val registrationDate: String?,

    @SerializedName("projectName")
    val projectName: String?,

    @SerializedName("contactName")
    val contactName: String?,

    @SerializedName("contactId")
    val contactId: String?,

    @SerializedName("buyerName")
    val buyerName: String?,

    @SerializedName("bookingUnitId")
    val bookingUnitId: String?,

    @SerializedName("bookingStatus")
    val bookingStatus: String?,

    @SerializedName("agencyName")
    val agencyName: String?,

    @SerializedName("agencyId")
    val agencyId: String?,

    @SerializedName("bookingAmount")
    val totalPrice: String?,

    @SerializedName("marketingName")
    val unitImageURL: String?,

    @SerializedName("commissionAmount")
    val commissionAmount: String?,

    @SerializedName("collectionAmount")
    val collectionAmount: String?,
    @SerializedName("policy_run_qualification")
    val qualificationStatus: String?,
    @SerializedName("invoice_types")
    val invoiceType: List<String>?,
    @SerializedName("payment_status")
    val paymentStatus: String?,

    var taxFilePath: String = "",
    var vatFilePath: String = "",
    var taxFileInfo: String = "",
    var vatFileInfo: String = "",

    var taxFileType: String = "",
    var vatFileType: String = "",
    var taxMimeType: String = "",
    var vatMimeType: String = ""

)

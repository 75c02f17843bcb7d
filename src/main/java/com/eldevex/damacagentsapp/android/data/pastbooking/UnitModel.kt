/*
 * Describes one past-booking unit as Gson reads it from JSON. Every field is nullable, so a key
 * missing from the payload leaves that property null.
 */
package com.eldevex.damacagentsapp.android.data.pastbooking

import com.google.gson.annotations.SerializedName

/**
 * Several properties take a different name from their JSON key: bookingStatus reads srStatus,
 * stepStatus reads internalSrStatus, buyerDetailsStatus reads buyerStatus, and qualificationStatus
 * reads policy_run_qualification. The invoiceType list may itself hold null entries.
 */
data class UnitModel(
    @SerializedName("unitName")
    val unitName: String?,
    @SerializedName("srNumber")
    val srNumber: String?,
    @SerializedName("srId")
    val srId: String?,
    @SerializedName("buyerName")
    val buyerName: String?,
    @SerializedName("srStatus")
    val bookingStatus: String?,
    @SerializedName("bookingId")
    val bookingId: String?,
    @SerializedName("internalSrStatus")
    val stepStatus: String?,
    @SerializedName("buyerStatus")
    val buyerDetailsStatus: String?,
    @SerializedName("inquiryId")
    val inquiryId: String?,
    @SerializedName("bookingUnitId")
    val bookingUnitId: String?,
    @SerializedName("createdUserId")
    val createdUserId: String?,
    @SerializedName("policy_run_qualification")
    val qualificationStatus: String?,
    @SerializedName("invoice_types")
    val invoiceType: List<String?>?,
    @SerializedName("payment_status")
    val paymentStatus: String?
)

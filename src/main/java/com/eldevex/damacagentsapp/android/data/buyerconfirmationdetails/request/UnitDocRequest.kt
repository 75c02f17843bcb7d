/*
 * Request body for Gson, mapping each property to the JSON key named in its @SerializedName
 * annotation.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable, nullable and default to null, so callers may set only the fields they
 * know.
 */
data class UnitDocRequest(
    @SerializedName("Booking__c") var booking: String? = null,
    @SerializedName("Service_Request__c") var serviceRequest: String? = null,
    @SerializedName("Document_Name__c") var documentName: String? = null,
    @SerializedName("Sys_Doc_ID__c") var sysDocID: String? = null,
    @SerializedName("Status__c") var status: String? = null,
    @SerializedName("CV_Id__c") var cVId: String? = null,
    @SerializedName("Booking_Unit__c") var bookingUnit: String? = null,
    @SerializedName("Buyer__c") var buyerId: String? = null
)

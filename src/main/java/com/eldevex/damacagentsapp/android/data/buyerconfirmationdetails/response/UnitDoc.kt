/*
 * Gson model of one document record that ties a buyer, service request, booking and booking unit
 * to a document name, status and IDs; JSON keys end in "__c" while the Kotlin names drop the
 * underscores.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null.
 */
data class UnitDoc(
	@field:SerializedName("attributes") val attributes: Attributes? = null,
	@field:SerializedName("Buyer__c") val buyerC: String? = null,
	@field:SerializedName("Service_Request__c") val serviceRequestC: String? = null,
	@field:SerializedName("Document_Name__c") val documentNameC: String? = null,
	@field:SerializedName("Sys_Doc_ID__c") val sysDocIDC: String? = null,
	@field:SerializedName("Booking__c") val bookingC: String? = null,
	@field:SerializedName("CV_Id__c") val cVIdC: String? = null,
	@field:SerializedName("Id") val id: String? = null,
	@field:SerializedName("Status__c") val statusC: String? = null,
	@field:SerializedName("Booking_Unit__c") val bookingUnitC: String? = null
)

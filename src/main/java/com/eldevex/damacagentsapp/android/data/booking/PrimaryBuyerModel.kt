/*
 * Holds the primary buyer's details for a booking request. Gson maps each property to a JSON key
 * ending in "__c", so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, dates included, so a key that is absent or null deserializes
 * to null rather than failing.
 */
data class PrimaryBuyerModel (
    @SerializedName("Buyer_Type__c") val buyerType: String?,
    @SerializedName("Inquiry__c") val inquiryId: String?,
    @SerializedName("Account__c") val accountId: String?,
    @SerializedName("Title__c") val title: String?,
    @SerializedName("First_Name__c") val firstName: String?,
    @SerializedName("Last_Name__c") val lastName: String?,
    @SerializedName("Email__c") val email: String?,
    @SerializedName("Phone_Country_Code__c") val mobileCountryCode: String?,
    @SerializedName("Phone__c") val phoneNumber: String?,
    @SerializedName("DOB__c") val dateOfBirth: String?,
    @SerializedName("Nationality__c") val nationality: String?,
    @SerializedName("Passport_Number__c") val passportNumber: String?,
    @SerializedName("Passport_Expiry__c") val passportExpiryDate: String?
)

/*
 * Gson-mapped data class holding one buyer inquiry: personal, passport, contact, agent and
 * company-registration details, each under its own "__c" JSON key. All values are nullable
 * strings, dates included. The phone number goes under the Mobile_Phone_Encrypt__c key.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

/**
 * The first ten fields have no defaults, so callers must pass them. Agency through CR place
 * default to "". CR expiry defaults to null, which Gson's default settings leave out of the JSON.
 */
data class NewInquiryModel (
    @SerializedName("Title__c")
    val title:String?,
    @SerializedName("First_Name__c")
    val firstName:String?,
    @SerializedName("Last_Name__c")
    val lastName:String?,
    @SerializedName("Email__c")
    val email:String?,
    @SerializedName("Passport_Number__c")
    val passportNumber:String?,
    @SerializedName("Passport_Expiry_Date__c")
    val passportExpiryDate:String?,
    @SerializedName("Mobile_CountryCode__c")
    val mobileCountryCode:String?,
    @SerializedName("Mobile_Phone_Encrypt__c")
    val mobilePhoneNumber:String?,
    @SerializedName("Date_of_Birth__c")
    val dateOfBirth:String?,
    @SerializedName("Nationality__c")
    val nationality:String?,
    @SerializedName("Agency_Name__c")
    val agencyName:String? ="",
    @SerializedName("Agent_Name__c")
    val agentName:String? ="",
    @SerializedName("Buyer_Type__c")
    val buyerType:String? ="",
    @SerializedName("Agent_Email__c")
    val agentEmail:String? ="",
    @SerializedName("Organisation_Name__c")
    val organizationName:String? ="",
    @SerializedName("CR_Number__c")
    val crNumber:String? ="",
    @SerializedName("CR_Registration_Place__c")
    val crRegistrationPlace:String? ="",
    @SerializedName("CR_Registration_Expiry_Date__c")
    val crRegistrationExpiryDate:String?= null,
)

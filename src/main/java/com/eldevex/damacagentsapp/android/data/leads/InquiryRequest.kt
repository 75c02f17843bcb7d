/*
 * Holds a lead's inquiry fields as a data class that Gson serializes, writing each property under
 * the exact JSON key in its SerializedName annotation rather than under the Kotlin property name.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and Gson leaves null fields out of the JSON unless its instance is
 * set to serialize nulls. Only titleC is a var, so it alone can be reassigned after construction.
 */
data class InquiryRequest(
    @SerializedName("Agency_Name__c") val agencyNameC: String?,
    @SerializedName("Agent_Name__c") val agentNameC: String?,
    @SerializedName("Budget__c") val budgetC: String?,
    @SerializedName("Campaign__c") val campaignC: String?,
    @SerializedName("Email__c") val emailC: String?,
    @SerializedName("Financing__c") val financingC: String?,
    @SerializedName("First_Name__c") val firstNameC: String?,
    @SerializedName("Inquiry_Source__c") val inquirySourceC: String?,
    @SerializedName("Last_Name__c") val lastNameC: String?,
    @SerializedName("Mobile_CountryCode__c") val mobileCountryCodeC: String?,
    @SerializedName("Mobile_Phone_Encrypt__c") val mobilePhoneEncryptC: String?,
    @SerializedName("Passport_Expiry_Date__c") val passportExpiryDateC: String?,
    @SerializedName("Passport_Number__c") val passportNumberC: String?,
    @SerializedName("Passport_Place_of_Issue__c") val passportPlaceOfIssueC: String?,
    @SerializedName("Preferred_Language__c") val preferredLanguageC: String?,
    @SerializedName("Primary_Contacts__c") val primaryContactsC: String?,
    @SerializedName("Time_Frame__c") val timeFrameC: String?,
    @SerializedName("title__c") var titleC: String?,
    @SerializedName("Type_of_Property_Interested_in__c") val typeOfPropertyInterestedInC: String?
)

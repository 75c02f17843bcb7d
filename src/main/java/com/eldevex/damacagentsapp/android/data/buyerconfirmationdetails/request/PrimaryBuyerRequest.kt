/*
 * Holds one primary buyer's details as a Gson request body, where each property is written under
 * the JSON key given in its @SerializedName annotation rather than under its Kotlin name.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request

import com.google.gson.annotations.SerializedName

/**
 * Only primaryBuyerId must be supplied; every other field defaults to null and, being a var, can
 * be set after construction. With Gson's default settings, null fields are left out of the JSON.
 * So a request built with just an id carries only the "Id" key. Dates such as DOB and passport
 * expiry are plain strings and are sent exactly as the caller formats them. primaryBuyer is a
 * nullable Boolean, so it can be true, false or absent.
 */
data class PrimaryBuyerRequest(

    @SerializedName("Id")
    var primaryBuyerId: String,

    @SerializedName("Buyer_Type__c")
    var buyerType: String? = null,

    @SerializedName("Inquiry__c")
    var inquiry: String? = null,

    @SerializedName("Booking__c")
    var booking: String? = null,

    @SerializedName("Account__c")
    var account: String? = null,

    @SerializedName("Primary_Buyer__c")
    var primaryBuyer: Boolean? = null,

    @SerializedName("Title__c")
    var title: String? = null,

    @SerializedName("First_Name__c")
    var firstName: String? = null,

    @SerializedName("Last_Name__c")
    var lastName: String? = null,

    @SerializedName("Email__c")
    var email: String? = null,

    @SerializedName("Phone_Country_Code__c")
    var countryCode: String? = null,

    @SerializedName("Phone__c")
    var mobileNumber: String? = null,

    @SerializedName("Country__c")
    var country: String? = null,

    @SerializedName("City__c")
    var city: String? = null,

    @SerializedName("Nationality__c")
    var nationality: String? = null,

    @SerializedName("EID_No__c")
    var eidNo: String? = null,

    @SerializedName("Address_Line_1__c")
    var address: String? = null,

    @SerializedName("Passport_Number__c")
    var passportNumber: String? = null,

    @SerializedName("Place_of_Issue__c")
    var passportPlace: String? = null,

    @SerializedName("Damac_Agent_Action_Type__c")
    var damacAgentActionType: String? = null,

    @SerializedName("DOB__c")
    var dOB: String? = null,

    @SerializedName("Passport_Expiry__c")
    var passportExpiry: String? = null,

    @SerializedName("Gender__c")
    var gender: String? = null,

)

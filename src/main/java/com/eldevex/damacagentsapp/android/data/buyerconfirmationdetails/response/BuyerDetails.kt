/*
 * Holds one buyer's record as parsed from a JSON response by Gson. Each @SerializedName gives the
 * exact JSON key, so the Kotlin property names can differ from the wire format. Renaming a
 * property is safe, but changing an annotation string breaks the mapping. Every field is kept as a
 * raw String except unitDocuments, which Gson fills as a nested list of UnitDocument objects.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

/**
 * All 27 properties are var, so callers can change a parsed record in place. The generated equals
 * and copy compare and carry over every one of them. The dob and passportExpiry dates stay in
 * whatever text form the response sends, with no parsing here.
 */
data class BuyerDetails(
    @SerializedName("Buyer_Id")
    var buyerId: String,
    @SerializedName("Buyer_Type__c")
    var buyerType: String,
    @SerializedName("Title__c")
    var title: String,
    @SerializedName("First_Name__c")
    var firstName: String,
    @SerializedName("Last_Name__c")
    var lastName: String,
    @SerializedName("Gender__c")
    var gender: String,
    @SerializedName("Email__c")
    var email: String,
    @SerializedName("Deal_Status__c")
    var dealStatus: String,
    @SerializedName("Phone_Country_Code__c")
    var phoneCountryCode: String,
    @SerializedName("Phone__c")
    var phone: String,
    @SerializedName("Country__c")
    var country: String,
    @SerializedName("City__c")
    var city: String,
    @SerializedName("Nationality__c")
    var nationality: String,
    @SerializedName("EID_No__c")
    var eIDNo: String,
    @SerializedName("Address_Line_1__c")
    var addressLine1: String,
    @SerializedName("Address_Line_2__c")
    var addressLine2: String,
    @SerializedName("Address_Line_3__c")
    var addressLine3: String,
    @SerializedName("Address_Line_4__c")
    var addressLine4: String,
    @SerializedName("Passport_Number__c")
    var passportNumber: String,
    @SerializedName("Place_of_Issue__c")
    var placeOfIssue: String,
    @SerializedName("Damac_Agent_Action_Type__c")
    var damacAgentActionType: String,
    @SerializedName("Unit_Documents")
    var unitDocuments: List<UnitDocument>,
    @SerializedName("Inquiry__c")
    var inquiry: String,
    @SerializedName("Booking__c")
    var booking: String,
    @SerializedName("Account__c")
    var account: String,
    @SerializedName("DOB__c")
    var dob: String,
    @SerializedName("Passport_Expiry__c")
    var passportExpiry: String,
)

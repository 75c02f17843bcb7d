/*
 * Maps one inquiry record from JSON through Gson: its id, name, contact fields and timestamps,
 * with CreatedDate and LastModifiedDate kept as the raw strings the server sends rather than
 * parsed dates.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class InquiryModel(
    @SerializedName("attributes")
    val attributes: Attributes,
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("Email__c")
    val emailC: String,
    @SerializedName("First_Name__c")
    val firstNameC: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("LastModifiedDate")
    val lastModifiedDate: String,
    @SerializedName("Last_Name__c")
    val lastNameC: String,
    @SerializedName("Mobile_Phone__c")
    val mobilePhoneC: String,
    @SerializedName("Name")
    val name: String
)

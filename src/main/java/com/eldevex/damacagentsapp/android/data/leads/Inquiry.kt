/*
 * Holds, for each inquiry field, the list of choices the server sends, from budgets to property
 * types; Gson fills each list by its JSON key, including the spaced key "Activity Types".
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave any list null when its key is absent, despite the non-null types.
 */
data class Inquiry(
    @SerializedName("Activity Types")
    val activityTypes: List<ActivityType>,
    @SerializedName("Budget__c")
    val budget: List<String>,
    @SerializedName("Buyer_Type__c")
    val buyerType: List<String>,
    @SerializedName("Financing__c")
    val financing: List<String>,
    @SerializedName("Nationality__c")
    val nationality: List<String>,
    @SerializedName("Phone_CountryCode__c")
    val phoneCountryCode: List<String>,
    @SerializedName("Preferred_Language__c")
    val preferredLanguage: List<String>,
    @SerializedName("Time_Frame__c")
    val timeFrame: List<String>,
    @SerializedName("Title__c")
    val title: List<String>,
    @SerializedName("Type_of_Property_Interested_in__c")
    val typeOfPropertyInterestedIn: List<String>
)

/*
 * Gson maps one unit's JSON record here; every field is nullable.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class UnitsListModel(
    @SerializedName("Id")
    val unitId: String?,
    @SerializedName("SPA_Type__c")
    val spaType: String?,
    @SerializedName("Payment_Plan__c")
    val paymentPlan: String?,
    @SerializedName("Selected_Promotion__c")
    val selectedPromotions: String?,
    @SerializedName("Selected_Promotion_Name__c")
    val selectedPromotionsName: String?,
)

/*
 * Gson reads one promotion section from the JSON keys named in each SerializedName; isPrimary
 * holds that section's primary-for-mobile-app flag.
 */
package com.eldevex.damacagentsapp.android.data.promotion.dto

import com.google.gson.annotations.SerializedName

data class PromotionSectionDto(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Type__c")
    val type: String,
    @SerializedName("URL__c")
    val content: String,

    @SerializedName("Is_Primary_For_Mobile_App__c")
    val isPrimary: Boolean,

    @SerializedName("EDM_Type__c")
    val language: String?
)

/*
 * Holds one property unit parsed by Gson from JSON, each annotated field bound to its
 * @SerializedName key, with the marketing document read as a nested object.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.eldevex.damacagentsapp.android.data.marketing.model.MarketingDocDto
import com.google.gson.annotations.SerializedName

/**
 * isFavorite has no annotation, so Gson matches it by its own name, and being a var it can be set
 * after parsing; since not every parameter has a default, Gson may skip the constructor and leave
 * defaults unset.
 */
data class UnitDto(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Unit_ID__c")
    val unitId: String,
    @SerializedName("Property_Name__c")
    val propertyName: String,
    @SerializedName("Area_sft__c")
    val area: Float,
    @SerializedName("App_Property_Status__c")
    val propertyStatus: String = "",
    @SerializedName("Unit_Name__c")
    val unitName: String,
    @SerializedName("Bedroom_Type__c")
    val bedroomType: String,
    @SerializedName("Total_Price_inc_VAT__c")
    val totalPrice: Double,
    @SerializedName("Property_Country__c")
    val propertyCountry: String,
    @SerializedName("Property_City__c")
    val propertyCity: String,
    @SerializedName("Marketing_Plan__c")
    val propertyPhotoUrl: String?,
    @SerializedName("Marketing_Name_Doc__r")
    val marketingDoc: MarketingDocDto?,
    @SerializedName("View_Type__c")
    val viewType: String? = null,
    @SerializedName("IPMS_Bedrooms__c")
    val bedroomCount: String? = null,
    @SerializedName("Promotion_Unit__c")
    val isShowPromotionLabel: Boolean,
    var isFavorite: Boolean = false,
)

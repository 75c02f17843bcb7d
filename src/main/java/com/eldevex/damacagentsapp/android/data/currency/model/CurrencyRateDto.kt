/*
 * Maps one currency conversion record from JSON through Gson, binding each property to a key such
 * as Conversion_Rate__c.
 */
package com.eldevex.damacagentsapp.android.data.currency.model

import com.google.gson.annotations.SerializedName

/**
 * rate is parsed as a Double, while date stays as an unparsed string.
 */
data class CurrencyRateDto(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Conversion_Date__c")
    val date: String,
    @SerializedName("Conversion_Rate__c")
    val rate: Double,
    @SerializedName("From_Currency__c")
    val fromCurrency: String,
    @SerializedName("To_Currency__c")
    val toCurrency: String
) {
}

/*
 * Holds one payment plan line parsed by Gson, with its milestone event in two language forms.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.google.gson.annotations.SerializedName

/**
 * Payment_Plan__c gives the plan id as a string, while Payment_Plan__r carries the nested
 * PaymentPlanModel, nullable when the JSON omits it.
 */
data class UnitPaymentPlanDetailsDto(
    @SerializedName("Payment_Plan__c")
    val paymentPlanId: String,
    @SerializedName("Description__c")
    val description: String,
    @SerializedName("Percent_Value__c")
    val percentValue: Float,
    @SerializedName("Milestone_Event__c")
    val mileStoneEvent: String?,
    @SerializedName("Milestone_Event_Arabic__c")
    val mileStoneEventTranslated: String?,
    @SerializedName("Id")
    val id: String,
    @SerializedName("Payment_Plan__r")
    val paymentPlanModel: PaymentPlanModel?,
)

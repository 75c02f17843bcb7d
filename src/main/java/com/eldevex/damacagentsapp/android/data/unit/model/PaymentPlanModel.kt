/*
 * Gson model carrying the payment term description as the plan name.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.google.gson.annotations.SerializedName

data class PaymentPlanModel(
    @SerializedName("Payment_Term_Description__c")
    val paymentPlanName: String?
)

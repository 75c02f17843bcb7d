/*
 * Holds a mutable plan with an id, a name and an editable list of steps.
 */
package com.eldevex.damacagentsapp.android.data.unit

data class PaymentPlan(
    var id: String,
    var name: String,
    var steps: MutableList<PaymentPlanDetails>,
)

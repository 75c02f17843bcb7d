/*
 * Flattens a payment plan transfer object into one record, lifting the plan name up from its
 * nested model.
 */
package com.eldevex.damacagentsapp.android.data.unit

import com.eldevex.damacagentsapp.android.data.unit.model.UnitPaymentPlanDetailsDto

data class PaymentPlanDetails(
    val id: String,
    val description: String,
    val percentValue: Float,
    val mileStoneEvent: String?,
    val mileStoneEventTranslated: String?,
    val name: String?
) {
    /**
     * The name is null whenever the transfer object carries no nested plan model.
     */
    constructor(dto:  UnitPaymentPlanDetailsDto): this(
        dto.id,
        dto.description,
        dto.percentValue,
        dto.mileStoneEvent,
        dto.mileStoneEventTranslated,
        dto.paymentPlanModel?.paymentPlanName
    )
}

/*
 * Event value pairing a step number with buyer details, which may be null.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel

data class NextEvent(
    val step: Int,
    val buyerDetailsModel: BuyerDetailsModel?
)

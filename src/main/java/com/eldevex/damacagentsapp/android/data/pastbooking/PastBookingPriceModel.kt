/*
 * Carries three non-null totals as strings: price, commission and collection.
 */
package com.eldevex.damacagentsapp.android.data.pastbooking

data class PastBookingPriceModel(
    val totalPrice: String,
    val totalCommissionAmt:String,
    val totalCollectionAmt : String
)

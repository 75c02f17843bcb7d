/*
 * Holds a booking-list response read through Gson. The units list comes from the JSON key
 * srDetails and can be replaced after parsing. Three totals are kept as nullable strings.
 */
package com.eldevex.damacagentsapp.android.data.pastbooking

import com.google.gson.annotations.SerializedName

data class BookingListResponseModel(
    @SerializedName("srDetails")
    var unitsList: List<UnitModel>?,

    @SerializedName("totalCommissionAmount")
    val totalCommissionAmount: String?,

    @SerializedName("totalCollectionAmount")
    val totalCollectionAmount: String?,

    @SerializedName("totalBookingAmount")
    val totalBookingAmount: String?

)

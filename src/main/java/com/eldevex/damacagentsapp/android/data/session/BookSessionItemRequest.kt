/*
 * One attendee entry for a booking request, turned into JSON by Gson; country code and mobile
 * number use different JSON keys.
 */
package com.eldevex.damacagentsapp.android.data.session

import com.google.gson.annotations.SerializedName

/**
 * trainingId has no default, so every entry must be built with one.
 */
data class BookSessionItemRequest(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("countrycode")
    var countryCode: String? = null,
    @SerializedName("mobileNo")
    var mobileNumber: String? = null,
    @SerializedName("trainingId")
    val trainingId: String
)

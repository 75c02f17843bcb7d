/*
 * Holds the customer, property and app details of a payment request as one Gson-mapped object.
 * Each property is written under the snake_case JSON key named in its SerializedName annotation.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a caller can build a request with only the fields it knows.
 * Unset text fields are still sent as empty strings rather than left out, and an unset amount is
 * sent as 0. Amount is an Int, so it has no fractional part.
 */
data class PaymentRequestModel (
    @SerializedName("address")
    val address: String ="",
    @SerializedName("amount")
    val amount: Int =0,
    @SerializedName("app_os_version")
    val appOsVersion: String="",
    @SerializedName("app_source")
    val appSource: String="",
    @SerializedName("app_version")
    val appVersion: String="",
    @SerializedName("city")
    val city: String="",
    @SerializedName("country_of_residence")
    val countryOfResidence: String="",
    @SerializedName("device_source")
    val deviceSource: String="",
    @SerializedName("email")
    val email: String="",
    @SerializedName("first_name")
    val firstName: String="",
    @SerializedName("ip_address")
    val ipAddress: String="",
    @SerializedName("last_name")
    val lastName: String="",
    @SerializedName("mobile_country_code")
    val mobileCountryCode: String="",
    @SerializedName("mobile_number")
    val mobileNumber: String="",
    @SerializedName("payment_source")
    val paymentSource: String="",
    @SerializedName("project_name")
    val projectName: String="",
    @SerializedName("state")
    val state: String="",
    @SerializedName("unit_name")
    val unitName: String="",
    @SerializedName("zip_code")
    val zipCode: String=""
)

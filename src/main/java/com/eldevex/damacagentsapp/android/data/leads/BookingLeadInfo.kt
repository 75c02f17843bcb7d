/*
 * Holds a lead's contact and passport details plus two flags, all mutable; each field defaults to
 * an empty string or false, so BookingLeadInfo() takes no arguments.
 */
package com.eldevex.damacagentsapp.android.data.leads

data class BookingLeadInfo(
    var title: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var countryCode: String = "",
    var mobileNumber: String = "",
    var leadIQNumber: String = "",
    var inquiryId: String = "",
    var passportNumber : String = "" ,
    var passportExpiryDate : String = "" ,
    var placeOfIssue : String = "" ,
    var isPopulateData: Boolean = false ,
    var isShowPopUp: Boolean = false ,
)

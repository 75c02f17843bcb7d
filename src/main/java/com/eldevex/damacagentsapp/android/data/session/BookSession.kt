/*
 * Mutable attendee form state, every contact field nullable, with validation flags defaulting to
 * valid and not yet checked.
 */
package com.eldevex.damacagentsapp.android.data.session

data class BookSession(
    var firstName: String? = null,
    var lastName: String? = null,
    var companyName: String? = null,
    var email: String? = null,
    var countryCode: String? = null,
    var mobileNumber: String? = null,
    var isValid: Boolean = true,
    var doValidation: Boolean = false
)

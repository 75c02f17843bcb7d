/*
 * Holds an agency profile read by Gson, mapping each JSON key onto a nullable string. Two getters
 * recompute display text on every read: a comma-joined address and a mobile number.
 */
package com.eldevex.damacagentsapp.android.data.profile

import com.google.gson.annotations.SerializedName

data class AgencyModel(
    @SerializedName("Name")
    val agencyName: String?,
    @SerializedName("Trade_License_Number__c")
    val agencyLicenseNumber: String?,
    @SerializedName("Street__c")
    val agencyAddress: String?,
    @SerializedName("Agency_Mobile__c")
    val agencyMobileNumber: String?,
    @SerializedName("Agency_Email__c")
    val agencyEmail: String?,
    @SerializedName("Secondary_Owner_Name__c")
    val relationManagerName: String?,
    @SerializedName("Secondary_Owner_Email__c")
    val relationManagerEmail: String?,
    @SerializedName("P_O_Box_No__c")
    val postBoxNumber: String?,
    @SerializedName("P_O_Box_Zip_Postal_Code__c")
    val postalCode: String?,
    @SerializedName("City__c")
    val city: String?,
    @SerializedName("Country__c")
    val country: String?,
    @SerializedName("Mobile_Country_Code__c")
    val mobileCountryCode: String?,
) {
    /**
     * Separators are always written, so empty parts leave gaps: a street of "A" and a city of "B"
     * alone give "A, , , B, ".
     */
    val address: String
        get() = buildString {
            append(if (agencyAddress.isNullOrEmpty()) "" else agencyAddress).append(", ")
            append(if (postalCode.isNullOrEmpty()) "" else postalCode).append(", ")
            append(if (postBoxNumber.isNullOrEmpty()) "" else postBoxNumber).append(", ")
            append(if (city.isNullOrEmpty()) "" else city).append(", ")
            append(if (country.isNullOrEmpty()) "" else country)
        }

    /**
     * Uses the piece after the first ":" of the country code, so "ab:12" with "345" gives "12
     * 345"; a missing code or colon leaves a leading space.
     */
    val mobileNumber: String
        get() = "${mobileCountryCode?.split(":")?.getOrNull(1).orEmpty()} ${agencyMobileNumber.orEmpty()}"
}

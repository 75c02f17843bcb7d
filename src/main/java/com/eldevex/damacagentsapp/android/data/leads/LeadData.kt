/*
 * Holds one lead record that Gson parses from JSON, where each key is the label given in that
 * field's SerializedName annotation, and lets that record be passed between Android components as
 * a Parcelable. All 25 properties are nullable strings, so a key missing from the JSON becomes
 * null and does not fail parsing. writeToParcel writes the properties in constructor order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so the two lists must
 * change together.
 */
package com.eldevex.damacagentsapp.android.data.leads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Dates, budget and phone values are all kept as raw strings, so any parsing or formatting is left
 * to the code that reads them.
 */
data class LeadData(
    @SerializedName("Activity Subject")
    val activitySubject: String?,
    @SerializedName("Activity Type")
    val activityType: String?,
    @SerializedName("Agency")
    val agency: String?,
    @SerializedName("Agent")
    val agent: String?,
    @SerializedName("Budget")
    val budget: String?,
    @SerializedName("Campaign Name")
    val campaignName: String?,
    @SerializedName("Created Date")
    val createdDate: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Financing")
    val financing: String?,
    @SerializedName("First Name")
    val firstName: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Inquiry Source")
    val inquirySource: String?,
    @SerializedName("Last Modified Date")
    val lastModifiedDate: String?,
    @SerializedName("Last Name")
    val lastName: String?,
    @SerializedName("Mobile Phone")
    val mobilePhone: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Passport Expiry Date")
    val passportExpiryDate: String?,
    @SerializedName("Passport Number")
    val passportNumber: String?,
    @SerializedName("Passport Place of Issue")
    val passportPlaceOfIssue: String?,
    @SerializedName("Preferred Language")
    val preferredLanguage: String?,
    @SerializedName("Property Preference")
    val propertyPreference: String?,
    @SerializedName("Timeframe")
    val timeframe: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Activity Outcome")
    val activityOutcome: String?,
    @SerializedName("Status")
    val status: String?
) : Parcelable {
    // Writes the 25 properties in declaration order. writeString accepts null, so a null property
    // comes back as null after reading.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activitySubject)
        parcel.writeString(activityType)
        parcel.writeString(agency)
        parcel.writeString(agent)
        parcel.writeString(budget)
        parcel.writeString(campaignName)
        parcel.writeString(createdDate)
        parcel.writeString(email)
        parcel.writeString(financing)
        parcel.writeString(firstName)
        parcel.writeString(id)
        parcel.writeString(inquirySource)
        parcel.writeString(lastModifiedDate)
        parcel.writeString(lastName)
        parcel.writeString(mobilePhone)
        parcel.writeString(name)
        parcel.writeString(passportExpiryDate)
        parcel.writeString(passportNumber)
        parcel.writeString(passportPlaceOfIssue)
        parcel.writeString(preferredLanguage)
        parcel.writeString(propertyPreference)
        parcel.writeString(timeframe)
        parcel.writeString(title)
        parcel.writeString(activityOutcome)
        parcel.writeString(status)
    }

    // Returns 0 because the parcel holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
    // rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<LeadData> {
        override fun createFromParcel(parcel: Parcel): LeadData {
            // Each readString fills the constructor parameter at the same position as the matching
            // write. Adding or reordering a property on only one side would silently shift values,
            // for example putting the email into financing.
            return LeadData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill
         * when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<LeadData?> {
            return arrayOfNulls(size)
        }
    }
}

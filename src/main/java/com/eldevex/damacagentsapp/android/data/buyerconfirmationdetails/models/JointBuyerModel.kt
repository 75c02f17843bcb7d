/*
 * Holds one joint buyer's personal, contact, passport and linking details together with their
 * document rows. Its clone gives a copy whose document list and rows can be edited without
 * touching the source buyer.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models

/**
 * documents is the only required, non-nullable property, and every other field defaults to null.
 */
data class JointBuyerModel(
    var documents: MutableList<DocumentListItemModel>,
    var buyerType: String? = null,
    var title: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: String? = null,
    var email: String? = null,
    var countryCode: String? = null,
    var mobileNumber: String? = null,
    var country: String? = null,
    var city: String? = null,
    var nationality: String? = null,
    var eidNo: String? = null,
    var address: String? = null,
    var passportNumber: String? = null,
    var passportPlace: String? = null,
    var id: String? = null,
    var inquiry: String? = null,
    var booking: String? = null,
    var account: String? = null,
    var dob: String? = null,
    var passportExpiry: String? = null,
) : Cloneable {
    /**
     * Rebuilds the documents list item by item through DocumentListItemModel.clone into a new
     * mutable list; the string fields are passed through as they are.
     */
    public override fun clone(): JointBuyerModel {
        // Each property is passed by name, so a property added to the class but left out here gets
        // its default in the copy.
        return JointBuyerModel(
            documents= documents.map { it.clone() }.toMutableList(),
            buyerType = buyerType,
            title = title,
            firstName = firstName,
            lastName = lastName,
            gender = gender,
            email = email,
            countryCode = countryCode,
            mobileNumber = mobileNumber,
            country = country,
            city = city,
            nationality = nationality,
            eidNo = eidNo,
            address = address,
            passportNumber = passportNumber,
            passportPlace = passportPlace,
            id = id,
            inquiry = inquiry,
            booking = booking,
            account = account,
            dob = dob,
            passportExpiry = passportExpiry
        )
    }
}

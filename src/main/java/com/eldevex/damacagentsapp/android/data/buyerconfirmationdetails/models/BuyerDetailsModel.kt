/*
 * Holds one buyer's confirmation details as nullable, mutable string fields, with a required
 * document list and optional joint buyers, and can produce an independent copy with clone. Strings
 * are shared between copies because they are immutable.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models

/**
 * The data class's generated copy() reuses the same documents and jointBuyers lists, so clone() is
 * the way to get nested items that can be edited separately.
 */
public data class BuyerDetailsModel(
    val documents: List<DocumentListItemModel>,
    var jointBuyers: MutableList<JointBuyerModel>? = null,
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
    var bookingId: String? = null,
    var account: String? = null,
    var srId: String? = null,
    var bookingUnit: String? = null,
    var dob: String? = null,
    var passportExpiry: String? = null
) : Cloneable {
    // Deep copy: documents and joint buyers are cloned item by item
    public override fun clone(): BuyerDetailsModel {
        // Arguments are positional and follow the constructor order, so adding or reordering a
        // property needs the same change here. Otherwise values land in the wrong fields. A null
        // jointBuyers stays null.
        return BuyerDetailsModel(
            documents.map { it.clone() },
            jointBuyers?.map { it.clone() } as MutableList<JointBuyerModel>?,
            buyerType,
            title,
            firstName,
            lastName,
            gender,
            email,
            countryCode,
            mobileNumber,
            country,
            city,
            nationality,
            eidNo,
            address,
            passportNumber,
            passportPlace,
            id,
            inquiry,
            bookingId,
            account,
            srId,
            bookingUnit,
            dob,
            passportExpiry
        )
    }
}

/*
 * Pairs one primary buyer with a list of joint buyers; Gson can leave either null despite its
 * non-null type when the key is missing.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

data class BuyerDetailsData(
    @SerializedName("Primary_Buyer")
    var primaryBuyer: BuyerDetails,

    @SerializedName("joint_Buyer")
    var jointBuyerDetails: List<BuyerDetails>
)

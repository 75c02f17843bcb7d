/*
 * Pairs one joint Buyer with its UnitDoc list; both are optional and default to null.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

data class JointBuyerList(
    @SerializedName("unitDoc") val unitDoc: List<UnitDoc>? = null,
    @SerializedName("jointBuyer") val jointBuyer: Buyer? = null,
)

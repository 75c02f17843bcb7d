/*
 * Gson model for the submit-or-save reply: a primary buyer, joint buyers and unit documents, the
 * last read from the "PrimaryBuyerUnitDoc" key.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

/**
 * All three default to null, and unitDoc entries may themselves be null.
 */
data class SubmitOrSaveResponse(
    @SerializedName(value = "PrimaryBuyerUnitDoc")
    val unitDoc: MutableList<UnitDoc?>? = null,
    @SerializedName(value = "primaryBuyer")
    val primaryBuyer: Buyer? = null,
    @SerializedName(value = "jointBuyerList")
    val jointBuyer: MutableList<JointBuyerList>? = null,
) : BuyerConfirmationBaseResponseModel()

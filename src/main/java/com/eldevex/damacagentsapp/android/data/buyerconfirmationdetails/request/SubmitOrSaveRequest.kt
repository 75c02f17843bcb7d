/*
 * Bundles a primary buyer, joint buyers and unit documents into one Gson request body.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request

import com.google.gson.annotations.SerializedName

/**
 * Every part defaults to null, so any subset may be sent.
 */
data class SubmitOrSaveRequest(

    @SerializedName("primaryBuyer")
    val primaryBuyer: PrimaryBuyerRequest? = null,

    @SerializedName("jointBuyerList")
    val jointBuyer: List<JointBuyerListRequest>? = null,

    @SerializedName("PrimaryBuyerUnitDoc")
    var unitDocs: List<UnitDocRequest>? = null,

    )

/*
 * Pairs one joint buyer with its unit documents; Gson writes unitDocs under the singular key
 * unitDoc.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request

import com.google.gson.annotations.SerializedName

data class JointBuyerListRequest(
    @SerializedName("jointBuyer")
    var jointBuyer: JointBuyerRequest? = null,
    @SerializedName("unitDoc")
    var unitDocs: List<UnitDocRequest>? = null
)

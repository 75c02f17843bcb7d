/*
 * Builds the inner booking payload, nesting the primary buyer and a list of UnitsListModel under
 * the keys "primaryBuyer" and "unitsList".
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

/**
 * tokenAmount is serialized as "tokenAmountAED" and kept as a String, so no number parsing happens
 * here.
 */
data class RequestDTOModel (
    @SerializedName("serviceRequestId") val serviceRequestId: String?,
    @SerializedName("modeOfPayment") val modeOfPayment: String?,
    @SerializedName("tokenAmountAED") val tokenAmount: String?,
    @SerializedName("selectedAgencyId") val selectedAgencyId: String?,
    @SerializedName("selectedAgentId") val selectedAgentId: String?,
    @SerializedName("rmEmail") val rmEmail: String?,
    @SerializedName("primaryBuyer") val primaryBuyerModel: PrimaryBuyerModel?,
    @SerializedName("unitsList") val unitList: List<UnitsListModel>?
)

/*
 * Adds the Data buyer payload to the fields inherited from BuyerConfirmationBaseResponseModel.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response

import com.google.gson.annotations.SerializedName

data class BuyerDetailsResponseModel(
    @SerializedName("Data")
    var data: BuyerDetailsData
) : BuyerConfirmationBaseResponseModel()

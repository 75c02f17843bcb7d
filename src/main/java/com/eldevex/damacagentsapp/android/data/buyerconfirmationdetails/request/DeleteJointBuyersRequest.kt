/*
 * Request body whose single nullable id list Gson serializes under the JSON key buyerIds.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DeleteJointBuyersRequest(

    @SerializedName("buyerIds")
    var id: ArrayList<String>? = null
)

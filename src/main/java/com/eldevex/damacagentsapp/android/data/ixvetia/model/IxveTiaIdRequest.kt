/*
 * Request body whose unitId Gson writes under the JSON key "invIds".
 */
package com.eldevex.damacagentsapp.android.data.ixvetia.model

import com.google.gson.annotations.SerializedName

data class IxveTiaIdRequest(
    @SerializedName("invIds")
    val unitId: String
)

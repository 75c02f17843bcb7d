package com.eldevex.damacagentsapp.android.data.ixvetia.model

import com.google.gson.annotations.SerializedName

/**
 * Reads ixveTiaId from "UniqueId", whereas IxveTiaDto maps it from "Id".
 */
data class IxveTiaIdResponse(
    @SerializedName("UniqueId")
    val ixveTiaId: String
)

/*
 * Gson target for a draft booking reply, mapping the JSON keys units, srID and srNumber onto these
 * properties.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null.
 */
data class DraftResponseModel(
        @SerializedName("units")
        val draftUnitModel: List<DraftUnitModel>?,
        @SerializedName("srID")
        val srId: String?,
        @SerializedName("srNumber")
        val srNumber: String?
)

/*
 * Gson target for one unit in a draft, pairing the selectedUnitId key with the unit's promotions
 * list.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class DraftUnitModel(
        @SerializedName("selectedUnitId")
        val selectedUnitId: String?,
        @SerializedName("promotions") val draftPromotionsModel: List<DraftPromotionsModel>?
)

/*
 * Wraps seen-state items under the JSON key promotions; list may be null.
 */
package com.eldevex.damacagentsapp.android.data.promotion.dto

import com.google.gson.annotations.SerializedName

data class SeenPromotion(
    @SerializedName("promotions")
    var list: ArrayList<SeenPromotionItem>? = null
)

/*
 * Records whether the promotion with this id has been seen; isSeen starts false.
 */
package com.eldevex.damacagentsapp.android.data.promotion.dto

import com.google.gson.annotations.SerializedName

data class SeenPromotionItem(
    @SerializedName("id")
    var id: String?,
    @SerializedName("isSeen")
    var isSeen: Boolean = false
)

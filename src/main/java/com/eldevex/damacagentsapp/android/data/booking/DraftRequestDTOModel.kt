/*
 * Gson model of the inner draft request, holding the selected inventory ids, an eoiID and a
 * booking flag.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

/**
 * isBooking is written as isUkBooking; its default and eoiId's apply only when Kotlin code builds
 * the object.
 */
data class DraftRequestDTOModel(
        @SerializedName("selectedInventoryIds")
        val selectedInventoryIdList: List<String> ?,

        @SerializedName("eoiID")
        val eoiId: String? = "",
        @SerializedName("isUkBooking")
        val isBooking: Boolean? = false
)

/*
 * Gson model of a promotion entry, with its name, promotionId and a separate id, all nullable.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class DraftPromotionsModel(
		@SerializedName("promotionName")
		val promotionName: String?,

		@SerializedName("promotionId")
		val promotionId: String?,

		@SerializedName("id")
		val id: String?
)

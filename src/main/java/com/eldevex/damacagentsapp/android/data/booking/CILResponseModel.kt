/*
 * Gson model of an inquiry reply, holding a success flag, inquiry id, IQNumber and an error list.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

/**
 * The property spelled sucess still reads the JSON key success.
 */
data class CILResponseModel(
		@SerializedName("success")
		val sucess: Boolean?,

		@SerializedName("inquiryId")
		val inquiryId: String?,

		@SerializedName("errors")
		val errors: List<String>?,

		@SerializedName("IQNumber")
		val iqNumber: String?
)

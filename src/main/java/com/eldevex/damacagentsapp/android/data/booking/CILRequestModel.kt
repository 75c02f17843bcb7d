/*
 * Gson request body that wraps a record type developer name and a NewInquiryModel under the key
 * newInquiry.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class CILRequestModel(
		@SerializedName("recordTypeDeveloperName")
		val recordTypeDeveloperName: String?,

		@SerializedName("newInquiry")
		val newInquiryModel: NewInquiryModel?
)

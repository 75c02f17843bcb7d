/*
 * Gson request body that pairs an attachment Name with an SRId, both nullable.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class AttachmentRequestModel(
		@SerializedName("SRId")
		val srId: String?,

		@SerializedName("Name")
		val name: String?
)

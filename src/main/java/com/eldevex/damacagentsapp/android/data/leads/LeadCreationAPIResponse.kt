/*
 * Models the lead-creation reply that Gson reads from the keys inq, StatusCode, StatusMessage and
 * tas, with the status code kept as a String.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class LeadCreationAPIResponse(
    @SerializedName("inq") val inq: InquiryModel,
    @SerializedName("StatusCode") val statusCode: String,
    @SerializedName("StatusMessage") val statusMessage: String,
    @SerializedName("tas") val tas: List<TaskModel>
)

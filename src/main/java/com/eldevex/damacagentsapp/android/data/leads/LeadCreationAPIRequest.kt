/*
 * Pairs one inquiry with its list of tasks as the request body, under the keys inq and tas.
 */
package com.eldevex.damacagentsapp.android.data.leads

import com.google.gson.annotations.SerializedName

data class LeadCreationAPIRequest(
    @SerializedName("inq") val inquiry: InquiryRequest,
    @SerializedName("tas") val task: ArrayList<TaskRequest>
)

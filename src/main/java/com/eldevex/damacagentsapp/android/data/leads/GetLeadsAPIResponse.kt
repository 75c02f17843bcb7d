package com.eldevex.damacagentsapp.android.data.leads

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson leaves leadData null when the "data" key is absent, so callers must check it.
 */
@Parcelize
data class GetLeadsAPIResponse(
    @SerializedName("data")
    var leadData: List<LeadData>?,
    @SerializedName("LeadSummary")
    val leadSummary: LeadSummary
) : Parcelable

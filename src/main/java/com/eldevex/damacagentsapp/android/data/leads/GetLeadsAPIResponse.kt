/*
 * Carries a leads response, a lead list plus a LeadSummary, read from JSON by Gson and passed
 * between Android components as a Parcelable, so writeToParcel and CREATOR must handle the same
 * fields in the same order.
 */
package com.eldevex.damacagentsapp.android.data.leads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetLeadsAPIResponse(
    @SerializedName("data")
    var leadData: List<LeadData>?,
    @SerializedName("LeadSummary")
    val leadSummary: LeadSummary
) : Parcelable {
    // Written by hand: the build has no Parcelize compiler plugin. Same order as CREATOR reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker and comes back null from createTypedArrayList.
        parcel.writeTypedList(leadData)
        parcel.writeParcelable(leadSummary, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetLeadsAPIResponse> {
        /**
         * The !! throws if the summary read back is null.
         */
        override fun createFromParcel(parcel: Parcel): GetLeadsAPIResponse =
            GetLeadsAPIResponse(
                parcel.createTypedArrayList(LeadData.CREATOR),
                parcel.readParcelable<LeadSummary>(LeadSummary::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<GetLeadsAPIResponse?> = arrayOfNulls(size)
    }
}

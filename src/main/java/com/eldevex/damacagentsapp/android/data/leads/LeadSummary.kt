/*
 * Carries lead counts by status (active, closed won, new, total) as nullable strings parsed by
 * Gson. It is also parcelable, using the same fixed write and read order as the lead record.
 */
package com.eldevex.damacagentsapp.android.data.leads

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LeadSummary(
   @SerializedName("Active")
   val active: String?,
   @SerializedName("Closed Won")
   val closedWon: String?,
   @SerializedName("New")
   val new: String?,
   @SerializedName("Total Leads")
   val totalLeads: String?
) : Parcelable {
   /**
    * The order active, closedWon, new, totalLeads must match the readString order in
    * createFromParcel.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(active)
      parcel.writeString(closedWon)
      parcel.writeString(new)
      parcel.writeString(totalLeads)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<LeadSummary> {
      override fun createFromParcel(parcel: Parcel): LeadSummary {
         // Reads positionally, so the first string read becomes active and the last becomes
         // totalLeads.
         return LeadSummary(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
         )
      }

      override fun newArray(size: Int): Array<LeadSummary?> {
         return arrayOfNulls(size)
      }
   }
}

/*
 * Parcelable form of one bookable training. writeToParcel writes the seven strings in declaration
 * order, and createFromParcel passes seven reads to the constructor by position. Adding, removing
 * or reordering a field must change both in the same way.
 */
package com.eldevex.damacagentsapp.android.data.session

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One bookable training of a subject. The server spells the id key "recorId". trainingDate is
 * "yyyy-MM-dd"; colorCode is "#rrggbb" or ""; availableSlot is display text.
 */
data class Training(
    @SerializedName("recorId") val recorId: String,
    @SerializedName("subjectId") val subjectId: String,
    @SerializedName("trainingDate") val trainingDate: String,
    @SerializedName("availableSlot") val availableSlot: String,
    @SerializedName("colorCode") val colorCode: String,
    @SerializedName("fromSlot") val fromSlot: String,
    @SerializedName("toSlot") val toSlot: String
) : Parcelable {

    /**
     * This order is the parcel's layout. Reading has no keys, only position, so swapping two
     * writes would silently swap fields such as fromSlot and toSlot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recorId)
        parcel.writeString(subjectId)
        parcel.writeString(trainingDate)
        parcel.writeString(availableSlot)
        parcel.writeString(colorCode)
        parcel.writeString(fromSlot)
        parcel.writeString(toSlot)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Training> {
        override fun createFromParcel(parcel: Parcel): Training {
            // The seven reads map in turn to recorId, subjectId, trainingDate, availableSlot,
            // colorCode, fromSlot and toSlot. Each !! needs a non-null string, so a null written
            // from a Gson-built instance throws here.
            return Training(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Training?> {
            return arrayOfNulls(size)
        }
    }
}

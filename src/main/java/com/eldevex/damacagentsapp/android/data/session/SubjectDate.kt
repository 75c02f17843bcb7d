/*
 * Parcelable form of one training date and the IDs of its subjects. writeToParcel writes the date
 * and then the ID list, and CREATOR reads them in that order, so the two must stay in step.
 */
package com.eldevex.damacagentsapp.android.data.session

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One training date and the IDs of the subjects taught on it.
 */
data class SubjectDate(
    @SerializedName("trainingDate") val trainingDate: String,
    @SerializedName("subjectIds") val subjectIds: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trainingDate)
        parcel.writeStringList(subjectIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectDate> {
        override fun createFromParcel(parcel: Parcel): SubjectDate {
            // createStringArrayList rebuilds the list that writeStringList wrote, and an empty
            // list comes back empty. The !! calls expect non-null values.
            return SubjectDate(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<SubjectDate?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a training subject between screens as a Parcelable. writeToParcel writes the three
 * strings in declaration order, and CREATOR reads them back in that same order, so the two must
 * change together.
 */
package com.eldevex.damacagentsapp.android.data.session

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A training subject of the session list; subjectDuration is shown as given ("" hides it).
 */
data class Subject(
    @SerializedName("subjectId") val subjectId: String,
    @SerializedName("subjectName") val subjectName: String,
    @SerializedName("subjectDuration") val subjectDuration: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeString(subjectDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            // Each readString()!! expects the string to have been written non-null. A null field,
            // which Gson can leave in place, reads back as null and throws here.
            return Subject(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Subject?> {
            return arrayOfNulls(size)
        }
    }
}

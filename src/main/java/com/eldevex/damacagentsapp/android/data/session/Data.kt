/*
 * Holds country codes, subject, date and training lists and two URLs parsed by Gson, and makes
 * them Parcelable for passing in an Android Parcel. writeToParcel writes the fields in a fixed
 * order, putting each nested list's size before its items. createFromParcel reads them back in
 * exactly that order, so the two methods must change together. Nested SubjectDate, Subject and
 * Training items are written by their own writeToParcel and read back by their own CREATOR.
 */
package com.eldevex.damacagentsapp.android.data.session

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("countryCodes") val countryCodes: List<String>,
    @SerializedName("subjectDates") val subjectDates: List<SubjectDate>,
    @SerializedName("subjects") val subjects: List<Subject>,
    @SerializedName("trainings") val trainings: List<Training>,
    @SerializedName("prospectURL") val prospectusURL: String,
    @SerializedName("calendarURL") val calendarURL: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(countryCodes)
        // The size prefix tells createFromParcel how many records follow: for three dates it
        // writes 3, then three SubjectDate records.
        parcel.writeInt(subjectDates.size)
        subjectDates.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(subjects.size)
        subjects.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(trainings.size)
        trainings.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(prospectusURL)
        parcel.writeString(calendarURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val countryCodes = parcel.createStringArrayList()

            val lengthSubjectDates = parcel.readInt()
            val subjectDates = ArrayList<SubjectDate>(lengthSubjectDates)
            // The loop runs once per item. For a size of 3, "3 downTo 1" gives three passes, and a
            // size of 0 gives none.
            for (i in lengthSubjectDates downTo 1) {
                subjectDates.add(SubjectDate.CREATOR.createFromParcel(parcel))
            }

            val lengthSubjects = parcel.readInt()
            val subjects = ArrayList<Subject>(lengthSubjects)
            for (i in lengthSubjects downTo 1) {
                subjects.add(Subject.CREATOR.createFromParcel(parcel))
            }

            val lengthTrainings = parcel.readInt()
            val trainings = ArrayList<Training>(lengthTrainings)
            for (i in lengthTrainings downTo 1) {
                trainings.add(Training.CREATOR.createFromParcel(parcel))
            }

            val prospectusURL = parcel.readString()
            val calendarURL = parcel.readString()

            // The !! operators throw if a list or URL comes back null, so writeToParcel must have
            // written non-null values.
            return Data(
                countryCodes!!,
                subjectDates,
                subjects,
                trainings,
                prospectusURL!!,
                calendarURL!!
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a label/value pair that Gson reads from JSON and that is written to a Parcel as two
 * strings, label first.
 */
package com.eldevex.damacagentsapp.android.data.unit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptionDto(
    @SerializedName("Label")
    val label: String,
    @SerializedName("Value")
    val value: String,
) : Parcelable {
    /**
     * The non-null assertions throw if a null string was written, so both fields must be set
     * before parceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionDto> {
        override fun createFromParcel(parcel: Parcel): OptionDto {
            return OptionDto(parcel)
        }

        override fun newArray(size: Int): Array<OptionDto?> {
            return arrayOfNulls(size)
        }
    }
}

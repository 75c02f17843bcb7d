/*
 * Carries a numeric min/max pair through a Parcel as two doubles. No check keeps minValue at or
 * below maxValue.
 */
package com.eldevex.damacagentsapp.android.data.unit

import android.os.Parcel
import android.os.Parcelable

data class FilterRange(
    val minValue: Double,
    val maxValue: Double,
) : Parcelable {
    /**
     * Reads min and then max, matching the write order in writeToParcel. Swapping either side
     * would swap the bounds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(minValue)
        parcel.writeDouble(maxValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterRange> {
        override fun createFromParcel(parcel: Parcel): FilterRange {
            return FilterRange(parcel)
        }

        override fun newArray(size: Int): Array<FilterRange?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a marketing document's id and name, filled by Gson from the "Id" and "Name" keys, and is
 * Parcelable so it can travel through an Android Parcel.
 */
package com.eldevex.damacagentsapp.android.data.marketing.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketingDocDto(
    @SerializedName("Id")
    val id: String,

    @SerializedName("Name")
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes id then name; createFromParcel reads them back in that order, so reordering either
     * side breaks the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<MarketingDocDto> {
        /**
         * If a null string was written, readString returns null and the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): MarketingDocDto =
            MarketingDocDto(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<MarketingDocDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingDocDto> = Creator()
    }
}

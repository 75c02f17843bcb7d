/*
 * Describes one filter that Gson reads from JSON and that can travel between Android components as
 * a Parcelable. The parcel holds three strings, an int, then a count followed by that many
 * OptionDto records. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.eldevex.damacagentsapp.android.data.unit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterDto(
    @SerializedName("Label")
    val label: String,
    @SerializedName("API")
    val apiField: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Order")
    val order: Int,
    @SerializedName("Values")
    var values: List<OptionDto>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<OptionDto>().apply {
            // Reads the count written first. For example, a 2 is followed by two OptionDto
            // records. Any change in order would shift every later read.
            repeat(parcel.readInt()) {
                this.add(
                    OptionDto.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(apiField)
        parcel.writeString(type)
        parcel.writeInt(order)
        // The size goes ahead of the items so the reading constructor knows how many OptionDto
        // entries follow.
        parcel.writeInt(values.size)
        for (option in values) {
            option.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterDto> {
        override fun createFromParcel(parcel: Parcel): FilterDto {
            return FilterDto(parcel)
        }

        override fun newArray(size: Int): Array<FilterDto?> {
            return arrayOfNulls(size)
        }
    }
}

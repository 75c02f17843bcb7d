/*
 * Wraps the JSON "Promotions" array, read by Gson, in a Parcelable so it can pass between Android
 * components. writeToParcel writes the count and then each PromotionsDto in order.
 * createFromParcel reads that count and rebuilds that many entries through PromotionsDto.CREATOR,
 * so both sides must keep the same order.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnitPromotionsDto(
    @SerializedName("Promotions") val promotionsList: List<PromotionsDto>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(promotionsList.size)
        for (unit in promotionsList)
            unit.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnitPromotionsDto> {
        override fun createFromParcel(parcel: Parcel): UnitPromotionsDto {
            // An empty list writes 0, so this loop runs zero times and gives back an empty list.
            val size = parcel.readInt()
            val list = ArrayList<PromotionsDto>(size)
            for (i in 0 until size) {
                list.add(PromotionsDto.CREATOR.createFromParcel(parcel))
            }
            return UnitPromotionsDto(list)
        }

        override fun newArray(size: Int): Array<UnitPromotionsDto?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one promotion as Gson reads it and lets it pass between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the six strings in the same order, or
 * values land in the wrong fields.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionsDto(
    @SerializedName("unitCode")
    val unitCode: String?,

    @SerializedName("startDate")
    val startDate: String?,

    @SerializedName("promotionId")
    val promotionId: String?,

    @SerializedName("promotion")
    val promotion: String?,

    @SerializedName("note")
    val note: String?,

    @SerializedName("endDate")
    val endDate: String?,
): Parcelable {
    /**
     * Null fields are written too, so readString hands them back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitCode)
        parcel.writeString(startDate)
        parcel.writeString(promotionId)
        parcel.writeString(promotion)
        parcel.writeString(note)
        parcel.writeString(endDate)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PromotionsDto> {
        override fun createFromParcel(parcel: Parcel): PromotionsDto {
            return PromotionsDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromotionsDto?> {
            return arrayOfNulls(size)
        }
    }
}

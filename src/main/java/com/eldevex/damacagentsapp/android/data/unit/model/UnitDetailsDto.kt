/*
 * Holds one unit's details as decoded from JSON, with each property bound to a server field key
 * through Gson's SerializedName, and lets the object travel between Android components as a
 * Parcelable. The writeToParcel method flattens the properties into a Parcel in a fixed sequence,
 * and the CREATOR companion rebuilds the object by reading them back in that same sequence. The
 * optional marketing document is nested inside the parcel behind a presence flag, and booleans
 * travel as integers.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import android.os.Parcel
import android.os.Parcelable
import com.eldevex.damacagentsapp.android.data.marketing.model.MarketingDocDto
import com.google.gson.annotations.SerializedName

/**
 * Properties with defaults can be omitted when constructing in Kotlin; marketingDoc, spaType,
 * isShowPromotionLabel and id have no defaults and must be supplied.
 */
data class UnitDetailsDto(

    @SerializedName("Unit_ID__c")
    val unitId: String = "",
    @SerializedName("Id")
    val id: String,

    @SerializedName("Unit_Name__c")
    val unitName: String = "",

    @SerializedName("Property_Name__c")
    val propertyName: String = "",

    @SerializedName("IPMS_Bedrooms__c")
    val bedroomType: String = "",

    @SerializedName("Area_sft__c")
    val area: Float = 0.0F,

    @SerializedName("Unit_Type__c")
    val unitType: String = "",

    @SerializedName("App_Property_Status__c")
    val propertyStatus: String = "",

    @SerializedName("View_Type__c")
    val viewType: String? = null,

    @SerializedName("ACD_Date__c")
    val acdDate: String? = "",

    @SerializedName("Rera_Percentage__c")
    val reraPercent: Float = 0.0F,

    @SerializedName("Special_Price__c")
    val basePrice: Double = 0.0,

    @SerializedName("Special_Price_Tax_Amount__c")
    val vat: Double = 0.0,

    @SerializedName("Total_Price_inc_VAT__c")
    val totalPrice: Double = 0.0,

    @SerializedName("Property_Country__c")
    val propertyCountry: String = "",

    @SerializedName("Property_City__c")
    val propertyCity: String = "",

    @SerializedName("Plot_Plan_SF_Link__c")
    val plotPlanUrl: String? = null,

    @SerializedName("Floor_Plan_SF_Link__c")
    val floorPlanUrl: String? = null,

    @SerializedName("Unit_Plan_SF_Link__c")
    val unitPlanUrl: String? = null,

    @SerializedName("Marketing_Plan__c")
    val unitImageUrl: String? = "",

    @SerializedName("Sales_Offer_Additional_Charges__c")
    val ixveTiaChargesJson: String = "",

    @SerializedName("Marketing_Name_Doc__r")
    val marketingDoc: MarketingDocDto?,

    @SerializedName("SPA_Type__c")
    val spaType: String?,

    @SerializedName("Promotion_Unit__c")
    val isShowPromotionLabel: Boolean,

    val isFavorite: Boolean = false

): Parcelable {

    // Zero says the parcel carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write sequence here is the parcel format; any reorder, insertion or removal must be
    // mirrored in createFromParcel or every later value is read into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitId)
        parcel.writeString(id)
        parcel.writeString(unitName)
        parcel.writeString(propertyName)
        parcel.writeString(bedroomType)
        parcel.writeFloat(area)
        parcel.writeString(unitType)
        parcel.writeString(propertyStatus)
        // Nullable strings go through writeString unchanged, so a null here comes back as null
        // from readString.
        parcel.writeString(viewType)
        parcel.writeString(acdDate)
        parcel.writeFloat(reraPercent)
        parcel.writeDouble(basePrice)
        parcel.writeDouble(vat)
        parcel.writeDouble(totalPrice)
        parcel.writeString(propertyCountry)
        parcel.writeString(propertyCity)
        parcel.writeString(plotPlanUrl)
        parcel.writeString(floorPlanUrl)
        parcel.writeString(unitPlanUrl)
        parcel.writeString(unitImageUrl)
        parcel.writeString(ixveTiaChargesJson)
        // A leading 1 or 0 records whether a nested document follows, so the reader knows whether
        // to consume its bytes.
        if (marketingDoc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            marketingDoc.writeToParcel(parcel, 0)
        }
        parcel.writeString(spaType)
        // Booleans are stored as 1 or 0, and the reader turns them back with a not-zero test.
        parcel.writeInt(if(isShowPromotionLabel) 1 else 0)
        parcel.writeInt(if(isFavorite) 1 else 0)
    }

    // Android locates this companion by the name CREATOR to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<UnitDetailsDto> {
        override fun createFromParcel(parcel: Parcel): UnitDetailsDto {
            // Arguments are positional and follow the write order exactly; the non-null assertions
            // match properties declared as non-null String, which were written from non-null
            // values.
            return UnitDetailsDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // The nested document consumes its own fields from the same parcel, leaving
                    // the read position at spaType.
                    MarketingDocDto.CREATOR.createFromParcel(parcel) as MarketingDocDto
                } else {
                    null
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Supplies an empty, null-filled array of the requested size for parcelled arrays.
         */
        override fun newArray(size: Int): Array<UnitDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}

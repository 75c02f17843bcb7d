/*
 * Gson wrapper that reads the unit from the Inventory__r JSON key.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.google.gson.annotations.SerializedName

data class FavoriteResponseModel(
    @SerializedName("Inventory__r")
    val unitDto: UnitDto
)

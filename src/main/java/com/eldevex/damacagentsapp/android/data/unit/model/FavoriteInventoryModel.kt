/*
 * Gson-mapped inventory favourite flag; both fields are null when the JSON omits them.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.google.gson.annotations.SerializedName

data class FavoriteInventoryModel(
    @SerializedName("inventoryId")
    val id: String?,
    @SerializedName("isFavorite")
    val isFavorite: Boolean?
)

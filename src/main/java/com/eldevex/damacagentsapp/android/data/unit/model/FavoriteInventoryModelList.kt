/*
 * Gson wrapper for the favoriteInventoryList array, exposing it as a list of favourite flags.
 */
package com.eldevex.damacagentsapp.android.data.unit.model

import com.google.gson.annotations.SerializedName

data class FavoriteInventoryModelList(
    @SerializedName("favoriteInventoryList")
    val favoriteInventoryModelList: List<FavoriteInventoryModel>
)

/*
 * Holds the tile list and its total count, read by Gson from "tile_data" and "total_tile_count".
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class CommissionData(
    @SerializedName("tile_data")
    val tileData: List<TileData>,
    @SerializedName("total_tile_count")
    val totalTileCount: Int
)

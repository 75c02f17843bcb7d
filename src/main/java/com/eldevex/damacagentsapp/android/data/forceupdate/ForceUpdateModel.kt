/*
 * Wraps a response body, pairing the data object with its meta_data block.
 */
package com.eldevex.damacagentsapp.android.data.forceupdate

import com.google.gson.annotations.SerializedName

data class ForceUpdateModel(
    @SerializedName("data")
    val `data`: ForceUpdateData,
    @SerializedName("meta_data")
    val metaData: MetaData
)

/*
 * Gson maps a response's "data" and "meta_data" keys onto a DataList and a MetaData.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

data class CollectionListModel(
    @SerializedName("data")
    val data: DataList,
    @SerializedName("meta_data")
    val metaData: MetaData
)

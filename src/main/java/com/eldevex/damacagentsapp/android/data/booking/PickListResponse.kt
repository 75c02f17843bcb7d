/*
 * Wraps the pick-list options read from a JSON picklistValues array.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class PickListResponse (
    @SerializedName("picklistValues")
    val pickListValues: List<PickListValues>
)

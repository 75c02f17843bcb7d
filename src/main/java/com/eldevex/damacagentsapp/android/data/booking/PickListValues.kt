/*
 * Maps one pick-list option. Every property is nullable, and Gson leaves it null when its key is
 * absent, so readers must null-check.
 */
package com.eldevex.damacagentsapp.android.data.booking

import com.google.gson.annotations.SerializedName

data class PickListValues (
    @SerializedName("active")
    val isActive: Boolean?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?
)

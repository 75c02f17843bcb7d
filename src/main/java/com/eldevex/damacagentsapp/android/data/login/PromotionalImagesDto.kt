/*
 * Gson-mapped wrapper whose only field is the top-level "data" object.
 */
package com.eldevex.damacagentsapp.android.data.login

import com.google.gson.annotations.SerializedName

data class PromotionalImagesDto(
    @SerializedName("data") val data: Data
)

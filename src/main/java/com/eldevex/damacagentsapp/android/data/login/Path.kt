/*
 * Gson-mapped holder for one JSON object's "alias" string.
 */
package com.eldevex.damacagentsapp.android.data.login

import com.google.gson.annotations.SerializedName

data class Path(
    @SerializedName("alias")
    val alias: String
)

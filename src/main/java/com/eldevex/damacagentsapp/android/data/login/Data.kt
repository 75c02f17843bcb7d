/*
 * Wraps the nodeQuery object read from the same-named JSON key.
 */
package com.eldevex.damacagentsapp.android.data.login

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("nodeQuery")
    val nodeQuery: NodeQuery
)

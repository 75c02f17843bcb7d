/*
 * Gson-mapped wrapper holding the JSON "entities" array as a list.
 */
package com.eldevex.damacagentsapp.android.data.login

import com.google.gson.annotations.SerializedName

data class NodeQuery(
    @SerializedName("entities")
    val entities: List<Entity>
)

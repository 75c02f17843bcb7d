/*
 * Gson model holding the Project and Unit arrays of a JSON payload.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Project")
    val project: List<Project>,
    @SerializedName("Unit")
    val unit: List<Unit>
)

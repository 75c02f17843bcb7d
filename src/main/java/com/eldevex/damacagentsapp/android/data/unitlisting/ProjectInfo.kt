/*
 * Holds a project's id, value and view-type filter items, and implements java.io.Serializable so
 * it can be serialized as a whole.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class ProjectInfo(
    @SerializedName("project_Id")
    val projectId: String,
    @SerializedName("project_Value")
    val projectValue: String,
    @SerializedName("View_Type")
    val viewType: List<FilterItemInfo>
) : java.io.Serializable

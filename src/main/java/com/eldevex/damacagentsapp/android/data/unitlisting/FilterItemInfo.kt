/*
 * A label and value filter option that can nest more options under "Categories", so options can
 * form a tree. Being Serializable lets it be stored in a Bundle or Intent.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class FilterItemInfo(
    @SerializedName("Label")
    val label: String,
    @SerializedName("Value")
    val value: String,
    @SerializedName("Categories")
    val category: List<FilterItemInfo>,
) : java.io.Serializable

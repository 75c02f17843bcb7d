/*
 * Wraps a search-suggestion response, reading its payload from the JSON key "Data".
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

import com.google.gson.annotations.SerializedName

data class SearchSuggestionApiResponse(
    @SerializedName("Data")
    val data: Data
)

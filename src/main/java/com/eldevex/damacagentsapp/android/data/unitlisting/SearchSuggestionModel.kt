/*
 * Models one suggestion entry whose searchItem is typed Any, with flags marking a project, unit or
 * header.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

data class SearchSuggestionModel(
    var searchItem: Any,
    var headerName: String,
    var isProject: Boolean,
    var isUnit: Boolean,
    var isHeader: Boolean
)

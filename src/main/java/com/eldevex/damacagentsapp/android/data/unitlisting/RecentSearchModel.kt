/*
 * Models one recent-search entry, which is a project, a unit or a header, as marked by its flags.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

data class RecentSearchModel(
    var project: Project?,
    var unit: Unit?,
    var headerName: String,
    var isProject: Boolean,
    var isUnit: Boolean,
    var isHeader: Boolean
)

/*
 * Groups an optional inspection brochure with a list of downloadable files.
 */
package com.eldevex.damacagentsapp.android.data.projectinfo.data

data class ProjectInfoBrochureDto(
    val inspectionBrochure: InspectionBrochureDto?,
    val downloadables: List<ProjectInfoDownloadableDto>
)

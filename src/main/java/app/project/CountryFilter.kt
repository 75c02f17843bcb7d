/*
 * RxJava mapping step that keeps only the projects whose country equals the given one after
 * lower-casing and trimming both sides, in their original order; an empty input gives an empty
 * list.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.project

import com.eldevex.damacagentsapp.android.data.project.ProjectDto
import io.reactivex.functions.Function

class CountryFilter(
    private val country: String
) : Function<List<ProjectDto>, List<ProjectDto>> {

    override fun apply(projects: List<ProjectDto>): List<ProjectDto> {
        val result = mutableListOf<ProjectDto>()
        for (project in projects) {
            if (project.country.toLowerCase().trim() == country.toLowerCase().trim()) {
                result += project
            }
        }

        return result
    }
}

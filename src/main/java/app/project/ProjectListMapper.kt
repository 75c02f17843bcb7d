/*
 * Flattens the API's id-keyed project map into a list, copying each project with its id set from
 * its map key; list order follows the map's iteration order.
 */
package app.project

import com.eldevex.damacagentsapp.android.data.project.ProjectDto
import io.reactivex.functions.Function

object ProjectListMapper : Function<Map<String, ProjectDto>, List<ProjectDto>> {

    override fun apply(projectsMap: Map<String, ProjectDto>): List<ProjectDto> {
        val result = mutableListOf<ProjectDto>()

        projectsMap.entries.forEach { projectEntry ->
            val newProject = projectEntry.value.copy(id = projectEntry.key)
            result += newProject
        }

        return result
    }
}

/*
 * Fetches all projects through ProjectApi with applyIoSchedulers applied, then turns the keyed
 * response into an id-filled list via ProjectListMapper.
 */
package app.project

import app.util.applyIoSchedulers
import com.eldevex.damacagentsapp.android.data.project.ProjectDto
import com.eldevex.damacagentsapp.android.network.ProjectApi
import io.reactivex.Single

class ProjectRepositoryImpl(
    private val projectApi: ProjectApi
) : ProjectListMarker {

    override fun getAll(): Single<List<ProjectDto>> {
        return projectApi.getAll().applyIoSchedulers()
            .map(ProjectListMapper)
    }

}

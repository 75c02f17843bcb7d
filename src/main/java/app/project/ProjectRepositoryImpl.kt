package app.project

import android.support.v4.media.session.MediaSessionCompat
import com.eldevex.damacagentsapp.android.data.project.ProjectDto
import com.eldevex.damacagentsapp.android.network.ProjectApi
import d1.c.m

class ProjectRepositoryImpl(
    private val projectApi: ProjectApi
) : ProjectListMarker {

    /**
     * Fetches the project map and turns it into a list through ProjectListMapper.
     */
    override fun getAll(): m<List<ProjectDto>> {
        return MediaSessionCompat.a(projectApi.getAll())
            .c(ProjectListMapper)
    }

}

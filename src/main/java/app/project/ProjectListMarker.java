package app.project;

import com.eldevex.damacagentsapp.android.data.project.ProjectDto;

import io.reactivex.Single;

import java.util.List;

/**
 * The project repository: ProjectRepositoryImpl implements it, ProjectViewModel reads all
 * projects through it.
 */
public interface ProjectListMarker {
    Single<List<ProjectDto>> getAll();
}

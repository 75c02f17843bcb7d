/*
 * Click listener for one list row: it holds that row's holder and project, and on click passes the
 * project to the owning adapter's onProjectClicked callback.
 */
package app.project;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.project.ProjectDto;

public final class ProjectClickListener implements View.OnClickListener {

    public ProjectClickListener(ProjectsAdapter.ProjectViewHolder projectViewHolder, ProjectDto projectDto) {
        this.holder = projectViewHolder;
        this.project = projectDto;
    }

    @Override
    public final void onClick(View view) {

        // The project captured at bind time is sent, not one looked up from the holder's current
        // position.
        this.holder.adapter.onProjectClicked.invoke(this.project);
    }

    public final ProjectDto project;
    public final ProjectsAdapter.ProjectViewHolder holder;
}

/*
 * Applies each loaded project list to a ProjectsFragment. The list goes to the projects adapter,
 * the results text shows the plural-aware count, and the location spinner is revealed.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.project

import app.util.formatNumber
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.project.ProjectDto

class ProjectsObserver(
    private val theViewModel: ProjectsFragment
) : Observer<List<ProjectDto>> {

    override fun onChanged(projects: List<ProjectDto>) {

        theViewModel.projectsAdapter.setProjects(projects)

        theViewModel.requireView()
            .findViewById<TextView>(R.id.resultsCountTextView).text = theViewModel.resources.getQuantityString(
            R.plurals.items_found_pattern,
            projects.size,
            formatNumber(projects.size)
        )

        // Countries are added only while the spinner is empty, so the first list fixes them; e.g.
        // "UAE", " uae ", "UK" become "UAE", "UK", keeping the first spelling.
        if (theViewModel.spinnerAdapter.isEmpty) {
            theViewModel.spinnerAdapter.addAll(projects.map { project -> project.country }.distinctBy { country -> country.toUpperCase().trim() }.toMutableList())
        }

        theViewModel.requireView()
            .findViewById<Spinner>(R.id.locationSpinner)
            .visibility = View.VISIBLE
    }
}

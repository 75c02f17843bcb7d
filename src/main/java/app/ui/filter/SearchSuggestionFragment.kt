/*
 * Lets the user pick projects and units from two vertical lists and commits the picks to an
 * activity-scoped view model. Toggles edit local lists that are seeded from the view model when
 * the view is created, and they reach the view model only when Done is tapped. Picking a project
 * sets the host's search type to PROJECT and shows the unit mask; picking a unit sets UNIT and
 * shows the project mask. Emptying either list resets everything through clearSelections. The host
 * must be a UnitSearchActivity, because every path casts to it.
 */
package app.ui.filter

import android.os.Bundle
import app.util.getScreenWidth
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.ui.filter.UnitSearchViewModel as SearchSuggestionViewModel
import app.base.BaseFragment
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.Project
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity

class SearchSuggestionFragment :
    BaseFragment(),
    ProjectListAdapter.ProjectSelectListener,
    UnitSearchAdapter.UnitSelectionListener {
    override fun getLayoutId(): Int
        = R.layout.fragment_search_suggestion_list
    private val selectedProjects = ArrayList<Project>()
    private val selectedUnits = ArrayList<Unit>()

    /**
     * Obtained from the activity's provider, so the instance is shared with the activity and any
     * other fragment on it. It is null when no activity is attached at first use, and lazy keeps
     * that first result.
     */
    private val viewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this, viewModelFactory).get(SearchSuggestionViewModel::class.java)
        }

    }

    private lateinit var searchSuggestionProjectAdapter: ProjectListAdapter
    private lateinit var searchSuggestionUnitAdapter: UnitSearchAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Half the screen width is handed to the project adapter; for example, a screen width of
        // 1080 gives 540.
        val width = getScreenWidth(requireActivity()) / 2
        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        searchSuggestionProjectAdapter = ProjectListAdapter(
            requireContext(),
            ArrayList(),
            this,
            width
        )
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_projects)
                .layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_projects)
                .adapter = searchSuggestionProjectAdapter
        searchSuggestionUnitAdapter = UnitSearchAdapter(
            requireContext(),
            ArrayList(),
            this
        )
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_units)
                .layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_units)
                .adapter = searchSuggestionUnitAdapter
        // Clearing before refilling makes the local lists an exact copy of the view model's
        // committed selection each time the view is created, which discards any uncommitted
        // toggles.
        selectedProjects.clear()
        selectedUnits.clear()
        viewModel?.getProjects()
                ?.let {
                    selectedProjects.addAll(it)
                }
        viewModel?.getUnits()
                ?.let {
                    selectedUnits.addAll(it)
                }
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_projects)
                .isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_units)
                .isNestedScrollingEnabled = false
        // Both section layouts start hidden, and nothing in this fragment shows them again.
        requireView().findViewById<LinearLayout>(ViewIds.project_layout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.units_layout).visibility = View.GONE
        requireView().findViewById<AppCompatButton>(ViewIds.button_done)
                .setOnClickListener {
                    // The view model's lists are cleared before the local picks are added, so they
                    // end equal to selectedProjects and selectedUnits instead of collecting
                    // duplicates. Active searches are emptied as well.
                    viewModel?.getProjects()
                            ?.clear()
                    viewModel?.getUnits()
                            ?.clear()
                    viewModel?.getActiveSearches()
                            ?.clear()
                    viewModel?.getProjects()
                            ?.addAll(selectedProjects)
                    viewModel?.getUnits()
                            ?.addAll(selectedUnits)
                    viewModel?.getSearchHistory()
                    viewModel?.run {
                        val searchActivity: UnitSearchActivity =
                            requireActivity() as UnitSearchActivity
                        // The view model takes its search type from the activity, which the select
                        // handlers set to PROJECT or UNIT.
                        mSearchType = searchActivity.getSearchType()
                    }
                    (requireActivity() as UnitSearchActivity).clearSearchText()

                }
    }

    /**
     * Resets the whole selection, projects and units alike, even when only one list has emptied.
     * The activity and view model search type both become NONE and the view model's lists are
     * emptied. The adapters are then handed the now-empty local lists, and both masks are hidden.
     */
    fun clearSelections() {
        (requireActivity() as UnitSearchActivity).setSearchType(UnitSearchActivity.SearchType.NONE)
        viewModel?.mSearchType = UnitSearchActivity.SearchType.NONE
        viewModel?.getProjects()
                ?.clear()
        viewModel?.getUnits()
                ?.clear()
        viewModel?.getActiveSearches()
                ?.clear()
        selectedUnits.clear()
        selectedProjects.clear()
        searchSuggestionUnitAdapter.setUnits(selectedUnits)
        searchSuggestionProjectAdapter.setSelectedProjects(selectedProjects)
        requireView().findViewById<View>(ViewIds.view_unit_mask).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.view_project_mask).visibility = View.GONE
    }

    /**
     * Toggles project membership by equals: a selected project is removed and any other is added.
     * Example: [A] plus a tap on A leaves [] and calls clearSelections, while a tap on B gives [A,
     * B] and search type PROJECT.
     */
    override fun onProjectSelected(project: Project) {
        if (selectedProjects.contains(project)) {
            selectedProjects.remove(project)
        } else {
            selectedProjects.add(project)
        }
        searchSuggestionProjectAdapter.setSelectedProjects(selectedProjects)
        if (selectedProjects.size > 0) {
            (requireActivity() as UnitSearchActivity).setSearchType(UnitSearchActivity.SearchType.PROJECT)
            requireView().findViewById<View>(ViewIds.view_unit_mask).visibility = View.VISIBLE
        } else {
            clearSelections()
        }
    }

    /**
     * Mirrors onProjectSelected for units, with search type UNIT and the roles of the two masks
     * swapped.
     */
    override fun onUnitSelected(unit: Unit) {
        if (selectedUnits.contains(unit)) {
            selectedUnits.remove(unit)
        } else {
            selectedUnits.add(unit)
        }
        searchSuggestionUnitAdapter.setUnits(selectedUnits)
        if (selectedUnits.size > 0) {
            (requireActivity() as UnitSearchActivity).setSearchType(UnitSearchActivity.SearchType.UNIT)
            requireView().findViewById<View>(ViewIds.view_project_mask).visibility = View.VISIBLE
        } else {
            clearSelections()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}

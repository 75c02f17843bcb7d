/*
 * Shows two tag rows of search suggestions: the active searches, backed by the list held in the
 * activity-scoped view model, and the recent searches, taken from the host UnitSearchActivity.
 * Tapping a recent chip's add button goes through SuggestionSelectListener into selectSuggestion,
 * which adds the item only if it matches the activity's current search type, then sets that type
 * and re-renders. The first accepted suggestion fixes the type as PROJECT or UNIT until the active
 * list is emptied again. onViewCreated must run before clearSearches or refreshSearchState,
 * because it installs the adapter they notify.
 */
package app.ui.filter

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders

import app.base.BaseFragment
import app.ui.filter.UnitSearchViewModel as SearchSuggestionViewModel

import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.Project
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity.SearchType.NONE
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity.SearchType.PROJECT
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity.SearchType.UNIT
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import kotlinx.android.synthetic.main.fragment_recent_search.*

class RecentSearchFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_recent_search
    // Scoped to the activity, so the list survives this fragment's view and is shared with
    // anything else using the same activity's view model; it is null if read while the fragment is
    // detached.
    private val viewModel by lazy {
        activity?.run {
            ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(SearchSuggestionViewModel::class.java)
        }
    }
    lateinit var recentSearchList: ArrayList<SearchSuggestionModel>
    // After onViewCreated this is the view model's own list object, so in-place changes here also
    // change the view model's suggestions.
    @JvmField var activeSearchList: ArrayList<SearchSuggestionModel> = arrayListOf()

    /** The owner of the recent-search rows' add buttons (SuggestionSelectListener). */
    class SuggestionClickListener(@JvmField val `this$0`: RecentSearchFragment)

    /** The owner of the active-search chips' close buttons (SuggestionRemoveListener). */
    class SuggestionListener(@JvmField val `this$0`: RecentSearchFragment)

    companion object {

        // Adds the suggestion to the active searches only if it fits the activity's current search type.
        @JvmStatic
        fun selectSuggestion(recentSearchFragment: RecentSearchFragment, searchSuggestionModel: SearchSuggestionModel) {
            val searchTypeValue = (recentSearchFragment.requireActivity() as UnitSearchActivity).searchType

            // A duplicate, by equals, is rejected first. Under PROJECT only project suggestions
            // pass and under UNIT only unit ones, while NONE accepts anything. For example, a unit
            // picked while the type is PROJECT is ignored.
            if (!recentSearchFragment.activeSearchList.contains(searchSuggestionModel) && ((searchSuggestionModel.isProject && searchTypeValue == PROJECT
                        ) || (searchSuggestionModel.isUnit && searchTypeValue == UNIT) ||
                        (searchTypeValue == NONE))
            ) {
                recentSearchFragment.activeSearchList.add(searchSuggestionModel)
                (recentSearchFragment.requireActivity() as UnitSearchActivity)
                    .setSearchTypeValue(if (searchSuggestionModel.isProject) PROJECT else UNIT)
                // Re-renders the active row so the new chip appears.
                recentSearchFragment.refreshSearchState()
            }
        }
    }

    // Clearing in place also empties the view model's list, then the type is reset so either kind
    // can be picked next.
    fun clearSearches() {
        activeSearchList.clear()
        val activeSearchFlowLayout =
            active_search_layout
        // Throws if called before onViewCreated has set the adapter, since the adapter is null
        // until then.
        activeSearchFlowLayout.adapter.notifyDataChanged()
        (requireActivity() as UnitSearchActivity).setSearchTypeValue(NONE)
    }

    fun refreshSearchState() {
        val activeSearchFlowLayout =
            active_search_layout
        activeSearchFlowLayout.adapter.notifyDataChanged()
        // When the last chip has gone, the type falls back to NONE, so the next pick may be of
        // either kind.
        if (activeSearchList.isNullOrEmpty()) {
            (requireActivity() as UnitSearchActivity).setSearchTypeValue(NONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the view model could not be created because no activity was attached.
        activeSearchList = viewModel?.suggestions!!
        recentSearchList = (requireActivity() as UnitSearchActivity).searchSuggestions
        // An empty recent list shows the placeholder and hides the tag row, and a non-empty list
        // does the opposite.
        if (recentSearchList.isEmpty()) {
            layout_no_recenet_searches.visibility = View.VISIBLE
            layout_recent_search.visibility = View.GONE
        }
        else {
            layout_recent_search.visibility = View.VISIBLE
            layout_no_recenet_searches.visibility = View.GONE
        }


        val activeSearchFlowLayout =
            active_search_layout
        activeSearchFlowLayout.adapter = object : TagAdapter<SearchSuggestionModel>(activeSearchList) {
            override fun getView(parent: FlowLayout, position: Int, item: SearchSuggestionModel?): View {
                // Inflated with attachToRoot false, so the FlowLayout itself adds the returned
                // view.
                val view = requireActivity().layoutInflater.inflate(
                    R.layout.active_search_item,
                    active_search_layout, false
                )
                val projectNameTextView = view.findViewById<View>(R.id.text_project_name) as AppCompatTextView
                val closeImageView = view.findViewById<View>(R.id.image_close) as ImageView
                // A null item, or a search item that is neither Project nor Unit, leaves the label
                // at its layout default.
                if (item is SearchSuggestionModel && item.searchItem is Project) {
                    val project = item.searchItem as Project
                    projectNameTextView.text = project.projectName
                } else if (item is SearchSuggestionModel && item.searchItem is Unit) {
                    val unit = item.searchItem as Unit
                    projectNameTextView.text = unit.unitName
                }
                // Each chip's close button gets a listener holding this fragment and the chip's
                // own item.
                closeImageView.setOnClickListener(
                    SuggestionRemoveListener(
                        SuggestionListener(this@RecentSearchFragment),
                        item
                    )
                )
                return view

            }

        }
        val recentSearchFlowLayout =
            recent_search_flow_layout
        recentSearchFlowLayout.adapter =
            object : TagAdapter<SearchSuggestionModel>(
                recentSearchList
            ) {
                override fun getView(parent: FlowLayout, position: Int, item: SearchSuggestionModel?): View {
                    val view = requireActivity().layoutInflater.inflate(
                        R.layout.recent_search_item,
                        active_search_layout, false
                    )
                    val projectNameTextView = view.findViewById<View>(R.id.text_project_name) as AppCompatTextView
                    // Despite its name, this is the add button of a recent row.
                    val closeImageView = view.findViewById<View>(R.id.image_add) as ImageView
                    if (item is SearchSuggestionModel && item.searchItem is Project) {
                        val project = item.searchItem as Project
                        projectNameTextView.text = project.projectName
                    } else if (item is SearchSuggestionModel && item.searchItem is Unit) {
                        val unit = item.searchItem as Unit
                        projectNameTextView.text = unit.unitName
                    }
                    // The add button forwards this row's item so the select listener can pass it
                    // on for selection.
                    closeImageView.setOnClickListener(
                        SuggestionSelectListener(
                            SuggestionClickListener(this@RecentSearchFragment),
                            item
                        )
                    )
                    return view

                }

            }
    }

    // Nothing extra is released here, and the active list stays in the view model for the next
    // view.
    override fun onDestroyView() {
        super.onDestroyView()

    }

}

/*
 * Lets the user pick up to five project or unit search suggestions, shown as a list, with the
 * current picks shown as chips above it. updateSuggestions fills the list from the view model's
 * suggestionResponse. onSuggestionClick moves a tapped suggestion into selectedItems, which the
 * chip layout's SearchSuggestionTagAdapter also reads. After each click the picks are copied into
 * the activity-scoped view model, and onViewCreated reads them back, so they outlive the
 * fragment's view.
 */
package app.ui.filter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ViewIds
import app.analytics.events.FilterNavigator
import app.base.BaseFragment
import app.ui.filter.UnitSearchViewModel as SearchSuggestionViewModel
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.unitlisting.Project
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity.SearchType
import com.zhy.view.flowlayout.TagFlowLayout
import javax.inject.Inject

class SearchSuggestionFragment2 : BaseFragment(), SearchSuggestionAdapter.SuggestionListener {

	@Inject
	lateinit var analyticsTracker: FilterNavigator

	lateinit var adapter: SearchSuggestionAdapter
	var suggestions = arrayListOf<SearchSuggestionModel>()
	/**
	 * The chip adapter holds this same list, so it is cleared and refilled in place, never
	 * replaced.
	 */
	val selectedItems = arrayListOf<SearchSuggestionModel>()

	override fun getLayoutId() = R.layout.fragment_search_suggestion_new

	override fun onSuggestionClick(item: SearchSuggestionModel) {
		// With five picks already made, a tap only shows the toast and changes nothing.
		if (selectedItems.size >= 5) {
			Toast.makeText(
				requireContext(),
				"You have reached maximum number of selections",
				Toast.LENGTH_LONG
			).show()
			return
		}

		val searchType = (requireActivity() as UnitSearchActivity).searchType
		if ((searchType == SearchType.PROJECT && item.isProject) || (searchType == SearchType.UNIT && item.isUnit) || (searchType == SearchType.NONE)) {
			selectedItems.add(item)
			if (item.isProject) {
				(item.searchItem as Project).projectName?.run {
					analyticsTracker.hideLoadingMessage(this)
				}
			} else if (item.isUnit) {
				(item.searchItem as Unit).unitName?.run {
					analyticsTracker.hideLoadingMessage(this)
				}
			}
		}
		// For example, with type NONE, tapping a unit adds it and sets the type to UNIT. A later
		// project tap is then not added, but it is still passed to removeSuggestion below.
		if (searchType == SearchType.NONE) {
			(requireActivity() as UnitSearchActivity).setSearchTypeValue(
				if (item.isUnit) SearchType.UNIT else SearchType.PROJECT
			)

		}
		// This runs after the type update, so the adapter receives the newly set type.
		adapter.removeSuggestion(item, (requireActivity() as UnitSearchActivity).searchType)
		refreshActiveSearch()
		// The picks are mirrored into the view model, which is what onViewCreated restores from.
		viewModel?.suggestions?.clear()
		viewModel?.suggestions?.addAll(selectedItems)
	}

	private fun setupRecyclerView() {
		adapter = SearchSuggestionAdapter(
			requireContext(),
			arrayListOf(),
			this,
			SearchType.NONE
		)

		requireView().findViewById<RecyclerView>(ViewIds.recycler_view).apply {
			layoutManager = LinearLayoutManager(
				requireContext(),
				RecyclerView.VERTICAL,
				false
			)
		}
		requireView().findViewById<RecyclerView>(ViewIds.recycler_view).apply {
			adapter = this@SearchSuggestionFragment2.adapter
		}
	}

	fun refreshActiveSearch() {
		requireView().findViewById<TagFlowLayout>(ViewIds.active_search_layout).apply {
			visibility = if (selectedItems.isEmpty()) View.GONE else View.VISIBLE
		}
		requireView().findViewById<TagFlowLayout>(ViewIds.active_search_layout).apply {
			// Inside apply, adapter resolves to the chip layout's TagAdapter, so this redraws the
			// chips from selectedItems.
			adapter.notifyDataChanged()
		}
	}

	fun updateSuggestions() {
		requireView().findViewById<AppCompatTextView>(ViewIds.text_no_suggestions).visibility =
			View.GONE

		if (adapter == null) {
			setupRecyclerView()
		}

		val projectSuggestions =
			viewModel?.suggestionResponse?.data?.project
		val unitSuggestions = viewModel?.suggestionResponse?.data?.unit

		val allSuggestions = arrayListOf<SearchSuggestionModel>()
		// A header row comes before a group only when that group is non-empty. For example, two
		// projects and no units give three rows: the header and two projects.
		if (projectSuggestions != null && projectSuggestions.isNotEmpty()) {
			allSuggestions.add(
				SearchSuggestionModel(
					"",
					"Projects",
					false,
					false,
					true
				)
			)
			for (i in 0 until projectSuggestions.size) {
				allSuggestions.add(
					SearchSuggestionModel(
						projectSuggestions[i],
						"",
						true,
						false,
						false
					)
				)
			}
		}

		if (unitSuggestions != null && unitSuggestions.isNotEmpty()) {
			allSuggestions.add(
				SearchSuggestionModel(
					"",
					"Units",
					false,
					false,
					true
				)
			)
			for (i in 0 until unitSuggestions.size) {
				allSuggestions.add(
					SearchSuggestionModel(
						unitSuggestions[i],
						"",
						false,
						true,
						false
					)
				)
			}
		}

		if (selectedItems.isNotEmpty()) {
			// This drops entries equal to current picks, so a chosen item does not reappear in the
			// list.
			allSuggestions.removeAll(selectedItems)
		}
		this.suggestions = allSuggestions
		adapter.updateList(
			suggestions,
			(requireActivity() as UnitSearchActivity).searchType
		)
		if (suggestions.isEmpty()) {
			requireView().findViewById<AppCompatTextView>(ViewIds.text_no_suggestions).visibility =
				View.VISIBLE
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<TagFlowLayout>(ViewIds.active_search_layout).apply {
			visibility = View.GONE
		}
		setupRecyclerView()

		requireView().findViewById<TagFlowLayout>(ViewIds.active_search_layout).apply {
			adapter = SearchSuggestionTagAdapter(
				this@SearchSuggestionFragment2,
				selectedItems
			)
		}

		viewModel?.suggestions?.let {
			this.selectedItems.clear()
			this.selectedItems.addAll(it)
		}

		refreshActiveSearch()
	}

	/**
	 * The view model is scoped to the activity, so it is shared across fragment views. It is null
	 * for good if the fragment is unattached when first read.
	 */
	val viewModel: SearchSuggestionViewModel? by lazy {
		activity?.run {
			ViewModelProvider(this, getViewModelFactory()).get(SearchSuggestionViewModel::class.java)
		}
	}
}

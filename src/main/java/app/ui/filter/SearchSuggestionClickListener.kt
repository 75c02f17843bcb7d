/*
 * Handles the close tap on one active-search tag. It removes the tag's suggestion from the
 * fragment's selected items and mirrors what remains into the view model. It then rebuilds the
 * suggestion list so the removed entry shows up again as a choice. The work runs inside run on the
 * tag adapter's fragment, so the bare names resolve to that fragment's members.
 */
package app.ui.filter

import android.view.View
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity

class SearchSuggestionClickListener(
    private val tagAdapter: SearchSuggestionTagAdapter,
    private val suggestion: SearchSuggestionModel?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null item, which the tag adapter can pass through, makes the tap do nothing.
        if (suggestion == null) return

        tagAdapter.fragment.run {
            selectedItems.remove(suggestion)
            // The view model's list is cleared and refilled rather than edited, so it ends equal
            // to selectedItems.
            viewModel?.suggestions?.clear()
            viewModel?.suggestions?.addAll(selectedItems)

            if (selectedItems.isEmpty()) {
                val searchType = requireActivity() as UnitSearchActivity
                searchType.setSearchTypeValue(UnitSearchActivity.SearchType.NONE)
            }
            refreshActiveSearch()
            suggestions = adapter.getSuggestions()
            val projects: MutableList<SearchSuggestionModel> =
                ArrayList(suggestions.filter { it.isProject })
            val units: MutableList<SearchSuggestionModel> =
                ArrayList(suggestions.filter { it.isUnit })
            // Put the removed suggestion back at the top of its section
            if (suggestion.isProject) {
                (projects as ArrayList<SearchSuggestionModel>).add(
                    0,
                    suggestion
                )
            } else {
                (units as ArrayList<SearchSuggestionModel>).add(
                    0,
                    suggestion
                )
            }
            // Example: suggestions [P1, U1] with a removed project P2 give [Projects header, P2,
            // P1, Units header, U1]. A header is added only when its section is non-empty. A
            // suggestion that is neither isProject nor isUnit is dropped by both filters.
            val allModels = ArrayList<SearchSuggestionModel>()
            if (projects.isNotEmpty()) {
                allModels.add(
                    SearchSuggestionModel(
                        "",
                        "Projects",
                        false,
                        false,
                        true
                    )
                )
                allModels.addAll(projects)
            }
            if (units.isNotEmpty()) {
                allModels.add(
                    SearchSuggestionModel(
                        "",
                        "Units",
                        false,
                        false,
                        true
                    )
                )
                allModels.addAll(units)
            }

            adapter.updateList(
                allModels,
                (requireActivity() as UnitSearchActivity).searchType
            )
        }

    }

}

/*
 * Handles the buttons of a unit filter dialog, with kind picking the action: 0 closes, 1 to 3 open
 * the ACD, view type and project dropdowns, 4 applies and 5 resets. Apply reads two raw JSON
 * templates and fills them from the fragment's selections and its price and area bounds. It then
 * passes the selections, request and tracker to the fragment's view model, posts an
 * ApplyAdvancedFilterEvent on the default EventBus and dismisses. Reset empties the fragment's
 * state and re-runs its setup steps so the dialog redraws before it submits. Any other kind
 * throws.
 */
package app.ui.filter

import android.view.View
import android.widget.Toast
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.eventbus.ApplyAdvancedFilterEvent
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterRange
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue
import com.eldevex.damacagentsapp.android.data.unit.OptionDto
import com.eldevex.damacagentsapp.android.data.unit.SortingOption
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

class FilterActionListener(
    private val kind: Int,
    private val owner: UnitFilterDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.dismiss()
            1 -> {
                val title = owner.getString(R.string.acd)
                // ACD goes through openDropDownFor with no emptiness check, while the view type
                // and project branches check first and then call openDropDown.
                owner.openDropDownFor(title, UnitFilterDialogFragment.DropDownType.ACD)
            }
            2 -> {
                val options = owner.viewModel.getViewTypes()
                // A null list and an empty list are handled the same way: a short toast is shown
                // and no dropdown opens.
                if (options.isNullOrEmpty()) {
                    Toast.makeText(owner.requireContext(), "No View Type Found...", Toast.LENGTH_SHORT).show()
                } else {
                    val title = owner.getString(R.string.view_type)
                    owner.openDropDown(title, UnitFilterDialogFragment.DropDownType.VIEW_TYPE)
                }
            }
            3 -> {
                val options = owner.viewModel.getProjectsFromDistricts()
                if (options.isNullOrEmpty()) {
                    Toast.makeText(owner.requireContext(), "No View Product/Project Found...", Toast.LENGTH_SHORT).show()
                } else {
                    val title = owner.getString(R.string.project_product)
                    owner.openDropDown(title, UnitFilterDialogFragment.DropDownType.PROJECT)
                }
            }
            4 -> {
                val vm = owner.viewModel
                val raw = owner.resources.openRawResource(R.raw.multi_select_json)
                    .bufferedReader().use { it.readText() }
                // The template's order fixes what each index below means. It must hold at least
                // nine entries, with ACD first and categories ninth, or the index writes throw.
                val list: MutableList<FilterDto> = Gson().fromJson(raw, object : TypeToken<MutableList<FilterDto>>() {}.type)

                // An empty selection leaves that entry's template values as they are rather than
                // clearing them.
                if (owner.selectedAcd.isNotEmpty()) {
                    list[0].values = owner.selectedAcd.map { OptionDto(it.label, it.value) }
                }
                if (owner.selectedBedroomTypes.isNotEmpty()) {
                    list[1].values = owner.selectedBedroomTypes.map { OptionDto(it.label, it.value) }
                }
                if (owner.selectedViewTypes.isNotEmpty()) {
                    list[2].values = owner.selectedViewTypes.map { OptionDto(it.label, it.value) }
                }
                if (owner.selectedProjects.isNotEmpty()) {
                    // Projects show projectValue as the label and carry projectId as the value.
                    list[3].values = owner.selectedProjects.map { OptionDto(it.projectValue, it.projectId) }
                }
                if (owner.selectedProjectStatuses.isNotEmpty()) {
                    list[4].values = owner.selectedProjectStatuses.map { OptionDto(it.label, it.value) }
                }
                if (owner.selectedCities.isNotEmpty()) {
                    // Cities and districts, unlike the other selections, use the same text as both
                    // label and value.
                    list[5].values = owner.selectedCities.map { OptionDto(it.cityValue, it.cityValue) }
                }
                if (owner.selectedDistricts.isNotEmpty()) {
                    list[6].values = owner.selectedDistricts.map { OptionDto(it.districtValue, it.districtValue) }
                }
                if (owner.filterRequest.propertyType.isNotEmpty()) {
                    // Property types come from the filter request rather than from a selection
                    // list, and each string serves as its own label and value.
                    list[7].values = owner.filterRequest.propertyType.map { OptionDto(it, it) }
                }
                if (owner.selectedCategories.isNotEmpty()) {
                    list[8].values = owner.selectedCategories.map { OptionDto(it.label, it.value) }
                }

                vm.setFilters(list)

                val rawRange = owner.resources.openRawResource(R.raw.range_json)
                    .bufferedReader().use { it.readText() }
                // Entries may be null, and the safe calls then skip setting that range. Index 0
                // holds price and index 1 holds area, so the template needs at least two entries.
                val ranges: MutableList<FilterRangeValue?> = Gson().fromJson(rawRange, object : TypeToken<MutableList<FilterRangeValue?>>() {}.type)
                ranges[0]?.range = FilterRange(owner.minPrice.toDouble(), owner.maxPrice.toDouble())
                ranges[1]?.range = FilterRange(owner.minArea.toDouble(), owner.maxArea.toDouble())
                vm.setRangeFilters(ranges)

                // Compares the view model's label with the localized sort strings. For example, a
                // label equal to area_high_to_low gives AREA DESCENDING, and any label that
                // matches none of them falls back to PRICE ASCENDING.
                val sorting = when (vm.getMaxValueLabel()) {
                    owner.getString(R.string.price_low_to_high) ->
                        SortingOption(SortingOption.SortingField.PRICE, SortingOption.SortingType.ASCENDING)
                    owner.getString(R.string.price_high_to_low) ->
                        SortingOption(SortingOption.SortingField.PRICE, SortingOption.SortingType.DESCENDING)
                    owner.getString(R.string.area_low_to_high) ->
                        SortingOption(SortingOption.SortingField.AREA, SortingOption.SortingType.ASCENDING)
                    owner.getString(R.string.area_high_to_low) ->
                        SortingOption(SortingOption.SortingField.AREA, SortingOption.SortingType.DESCENDING)
                    owner.getString(R.string.bedroom_low_to_high) ->
                        SortingOption(SortingOption.SortingField.BEDROOM, SortingOption.SortingType.ASCENDING)
                    owner.getString(R.string.bedroom_high_to_low) ->
                        SortingOption(SortingOption.SortingField.BEDROOM, SortingOption.SortingType.DESCENDING)
                    else ->
                        SortingOption(SortingOption.SortingField.PRICE, SortingOption.SortingType.ASCENDING)
                }
                vm.setDefaultSorting(sorting)
                // Passes the request, tracker and every selection list to the view model so the
                // listing can rebuild the same filter. Project statuses go to setVillaFilterItems
                // and categories go to setHandoverItems.
                vm.setFilterRequest(owner.filterRequest)
                vm.setUnitFilterTracker(owner.filterTracker)
                vm.setSelectedCities(owner.selectedCities)
                vm.setSelectedDistricts(owner.selectedDistricts)
                vm.setSelectedProjects(owner.selectedProjects)
                vm.setSelectedAcd(owner.selectedAcd)
                vm.setSelectedViewTypes(owner.selectedViewTypes)
                vm.setVillaFilterItems(owner.selectedProjectStatuses)
                vm.setSelectedBedroomTypes(owner.selectedBedroomTypes)
                vm.setHandoverItems(owner.selectedCategories)

                // The event is posted after all the view model setters, so subscribers see the
                // updated state, and only then is the dialog dismissed.
                EventBus.getDefault().post(ApplyAdvancedFilterEvent(6))
                owner.dismiss()
            }
            5 -> {
                // Selections are emptied first so that the setup calls below redraw every chip and
                // flow with nothing selected.
                owner.selectedCities.clear()
                owner.selectedDistricts.clear()
                owner.selectedProjects.clear()
                owner.selectedAcd.clear()
                owner.selectedViewTypes.clear()
                owner.selectedProjectStatuses.clear()
                owner.selectedBedroomTypes.clear()
                owner.selectedCategories.clear()

                // New request and tracker objects replace the old ones instead of being cleared,
                // and after that the view model's filter items are rebuilt.
                owner.filterRequest = UnitFilterRequestModel()
                owner.filterTracker = UnitFilterTracker()
                owner.viewModel.rebuildFilterItems()

                owner.setupCategoryFlow()
                owner.setupCityFlow()
                owner.setupTypeButtons()
                owner.setupProjectStatusFlow()
                owner.setupBedroomTypes()
                owner.setupLocationFlow()
                owner.observeCurrency()
                owner.setupAreaSlider()
                owner.updateLocationFilter()
                owner.updateAcdText()
                // Unlike apply, reset neither dismisses the dialog nor posts an event; it ends by
                // submitting the emptied filter.
                owner.submitFilter()
            }
            else -> throw NullPointerException()
        }
    }
}

package app.ui.filter

import app.auth.session.UnitFilterViewModel
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue
import com.eldevex.damacagentsapp.android.data.unit.SortingOption
import com.eldevex.damacagentsapp.android.data.unitlisting.City
import com.eldevex.damacagentsapp.android.data.unitlisting.District
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo
import com.eldevex.damacagentsapp.android.data.unitlisting.ProjectInfo
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterTracker

/*
 * The filter dialog's view model and members under the names FilterActionListener calls them by
 * (Java-style accessors of the view model's properties, which Kotlin can't call by those names).
 */

/** ACD's drop-down, opened without the empty-list check of view types and projects. */
fun UnitFilterDialogFragment.openDropDownFor(title: String, dropDownType: UnitFilterDialogFragment.DropDownType) =
    openDropDown(title, dropDownType)

fun UnitFilterViewModel.getViewTypes(): ArrayList<FilterItemInfo> = viewTypes

fun UnitFilterViewModel.getProjectsFromDistricts(): ArrayList<ProjectInfo> = projectsFromDistricts

fun UnitFilterViewModel.getMaxValueLabel(): String = maxValueLabel

fun UnitFilterViewModel.setFilters(filters: List<FilterDto>) {
    this.filters = filters
}

/** Null slots of the range template are left out. */
fun UnitFilterViewModel.setRangeFilters(rangeFilters: List<FilterRangeValue?>) {
    this.rangeFilters = rangeFilters.filterNotNull()
}

fun UnitFilterViewModel.setDefaultSorting(sortingOption: SortingOption) {
    this.sortingOption = sortingOption
}

fun UnitFilterViewModel.setFilterRequest(filterRequest: UnitFilterRequestModel) {
    this.filterRequest = filterRequest
}

fun UnitFilterViewModel.setUnitFilterTracker(unitFilterTracker: UnitFilterTracker) {
    this.unitFilterTracker = unitFilterTracker
}

fun UnitFilterViewModel.setSelectedCities(cities: ArrayList<City>) {
    selectedCities = cities
}

fun UnitFilterViewModel.setSelectedDistricts(districts: ArrayList<District>) {
    selectedDistricts = districts
}

fun UnitFilterViewModel.setSelectedProjects(projects: ArrayList<ProjectInfo>) {
    selectedProjects = projects
}

/** The selected anticipated completion dates (the view model's priceItems). */
fun UnitFilterViewModel.setSelectedAcd(items: ArrayList<FilterItemInfo>) {
    priceItems = items
}

fun UnitFilterViewModel.setSelectedViewTypes(items: ArrayList<FilterItemInfo>) {
    selectedViewTypes = items
}

fun UnitFilterViewModel.setVillaFilterItems(items: ArrayList<FilterItemInfo>) {
    villaFilterItems = items
}

/** The selected bedroom types (the view model's sortItems). */
fun UnitFilterViewModel.setSelectedBedroomTypes(items: ArrayList<FilterItemInfo>) {
    sortItems = items
}

fun UnitFilterViewModel.setHandoverItems(items: ArrayList<FilterItemInfo>) {
    handoverItems = items
}

/** Rebuilds what the lookup offers (districts, projects, view types) from its cities. */
fun UnitFilterViewModel.rebuildFilterItems() {
    loadDistricts(cities)
    loadProjects(districts)
    loadViewTypes(projectsFromDistricts)
}

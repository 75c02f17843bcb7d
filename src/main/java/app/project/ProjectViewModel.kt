/*
 * Holds the projects screen state. A single filter string in a MediatorLiveData is fed by the
 * refresh trigger, the product option and the country selection, and every new value switch-maps
 * both the project list and the filter values into fresh loads. An empty string means unfiltered,
 * so the initial Unit in refreshTrigger starts with an unfiltered load. Loading, success and error
 * of each project load are reported into viewState through ProjectLoadCallback.
 */
package app.project

import app.util.toLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.ui.listener.ViewState
import app.unit.list.UnitCallback
import app.unit.list.UnitRepository
import com.eldevex.damacagentsapp.android.data.project.ProjectDto
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterValuesDto
import com.eldevex.damacagentsapp.android.data.unit.OptionDto

class ProjectViewModel(
    private val projectRepository: ProjectListMarker,
    private val unitRepository: UnitCallback
) : ViewModel() {

    @JvmField val viewState = MutableLiveData<ViewState>()
    private val refreshTrigger = MutableLiveData<Unit>().apply { value = Unit }

    private val countryFilter = MutableLiveData<String>()
    private val productFilter = MutableLiveData<OptionDto>()

    private val filterState = MediatorLiveData<String>().apply {
        addSource(refreshTrigger, CountryResetObserver(this))
        addSource(productFilter, ProductObserver(this))
        addSource(countryFilter, CountryObserver(this))
    }

    private val filters: LiveData<FilterValuesDto> = filterState.switchMap { country ->
        (unitRepository as UnitRepository).getFilterValues().toLiveData()
    }

    private val projects: LiveData<List<ProjectDto>> = filterState.switchMap { country ->
        val projectList = if (country.isNotEmpty()) {
            // A non-empty filter, whether it came from a country or a product value, is matched
            // against each project's country by CountryFilter.
            projectRepository.getAll().map(CountryFilter(country))
        } else {
            projectRepository.getAll()
        }
        projectList
                .doOnSubscribe(LoadingObserver<Any>(ProjectLoadCallback(this@ProjectViewModel)))
                .doOnSuccess(LoadedObserver<Any>(ProjectLoadCallback(this@ProjectViewModel)))
                .doOnError(ErrorObserver<Any>(ProjectLoadCallback(this@ProjectViewModel)))
                .toLiveData()
    }

    fun getViewState(): LiveData<ViewState> = viewState

    fun getProjects(): LiveData<List<ProjectDto>> = projects

    fun getFilters(): LiveData<FilterValuesDto> = filters

    fun setCountryFilter(country: String?) {
        // Any casing of "All" and null (through CountryObserver) both end up as an empty filter;
        // e.g. "all" loads every project.
        if (country.equals("All", ignoreCase = true)) {
            countryFilter.value = ""
        } else {
            countryFilter.value = country
        }

    }

    fun findProductFilter(projectDto: ProjectDto): FilterDto? {
        val productFilter: FilterDto?
        val product = filters.value

        productFilter = product?.propertyDetails?.find { filter -> filter.label == PRODUCT_FILTER_LABEL }
        if (productFilter != null) {
            val list = productFilter.values
            // Narrows the Product filter's options to those whose value equals this project's id,
            // keeping the filter's other fields.
            val filteredList = list.filter { filter -> filter.value == projectDto.id }
            return productFilter.copy(values = filteredList)
        }
        return null

    }

    fun refresh() {
        // Setting Unit again still notifies, so the mediator posts an empty string and both loads
        // rerun unfiltered.
        refreshTrigger.value = Unit
    }

    /**
     * What the load-state consumers (LoadingObserver, LoadedObserver, ErrorObserver) of the
     * projects load reach: the view model whose viewState they set.
     */
    class ProjectLoadCallback(@JvmField val viewModel: ProjectViewModel)

    companion object {

        private const val PRODUCT_FILTER_LABEL = "Product"

    }

}

package app.auth.session

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.notification.EncryptionHelper
import app.ui.listener.LoadState
import app.ui.listing.ListingCategory
import app.unit.list.UnitCallback
import app.unit.list.UnitRepository
import app.unit.list.UnitRepositoryImpl
import app.util.applyIoSchedulers
import app.util.toLiveData
import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterRange
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue
import com.eldevex.damacagentsapp.android.data.unit.OptionDto
import com.eldevex.damacagentsapp.android.data.unit.SortingOption
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto
import com.eldevex.damacagentsapp.android.data.unitlisting.City
import com.eldevex.damacagentsapp.android.data.unitlisting.District
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterLookUpApiResponse
import com.eldevex.damacagentsapp.android.data.unitlisting.ProjectInfo
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterTracker
import com.eldevex.damacagentsapp.android.network.FavoriteApi
import com.eldevex.damacagentsapp.android.network.UnitApi
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * The unit listing's shared state, scoped to the activity (MainActivity, FavoriteActivity,
 * UnitFilterActivity), also known to its callers as FilterUnitViewModel and UnitViewModel.
 *
 * It holds the paginated unit list of the current listing type (ListingCategory) with the filter
 * request that goes with it (UnitFilterRequestModel, queryInventoryPagination), the filter lookup
 * (queryInventoryDependentLookup) from which cities, districts, projects and view types are
 * offered, the selections behind the quick filter chips, the sort choice, and the legacy filter
 * screen's FilterHolder (InventoryService / applyfilters).
 */
class UnitFilterViewModel(
    @JvmField val unitRepository: UnitCallback,
    @JvmField val currencyManager: CurrencyManager
) : ViewModel() {

    private val repository: UnitRepository get() = unitRepository as UnitRepository
    private val unitApi: UnitApi get() = (unitRepository as UnitRepositoryImpl).unitApi
    private val favoriteApi: FavoriteApi get() = (unitRepository as UnitRepositoryImpl).sessionUnitApi
    private val disposables = CompositeDisposable()

    /** State of the unit list loads (loadUnits, searchByName, applyFilters). */
    @JvmField
    val viewState = MutableLiveData<LoadState>()
    private val lookUpState = MutableLiveData<LoadState>()
    private val countState = MutableLiveData<LoadState>()
    private val units = MutableLiveData<List<UnitDto>>()
    private val favoriteUnits = MutableLiveData<List<UnitDto>>()
    private val refreshTrigger = MutableLiveData<Boolean>()
    private val unitCount = MutableLiveData<Int>()
    private val multiSelectFilters = MutableLiveData<List<FilterDto>>()
    private val otherFilters = MutableLiveData<List<FilterDto>>()
    private val filterHolderState = MutableLiveData<FilterHolder>()
    private val currencySymbol: LiveData<String> = currencyManager.getCurrency().toLiveData()
    private var currencyRate = 1.0

    /** Page index sent as pageOffset (the server counts pages from 0). */
    @get:JvmName("currentPageIndex")
    @set:JvmName("currentPageIndex")
    var currentPage = 0
    /** The total record count of the last page load (Total_Records_Count). */
    @get:JvmName("totalRecordCount")
    @set:JvmName("totalRecordCount")
    var selectedPosition = 0
    /** The listing type (ListingCategory.type); setting it loads its first page. */
    var typeFilter: String = ListingCategory.ALL.type
        set(value) {
            // The tab and the page listeners both set the type of one tab change: a first page of
            // the same type that is still loading is not asked for again.
            if (field == value && currentPage == 0 && pageLoad?.isDisposed == false) return
            field = value
            currentPage = 0
            loadUnits(value)
        }
    private var pageLoad: Disposable? = null

    var filterRequest = UnitFilterRequestModel()
    var unitFilterTracker = UnitFilterTracker()
    var filterLookUpResponse: FilterLookUpApiResponse? = null

    /** Project ids chosen on the search screen (the filter dialog adds them to its request). */
    val projectIds = ArrayList<String>()
    val labels: ArrayList<String> get() = projectIds
    /** Sort value (R.array.sort_by_unit_values) and its label (R.array.sort_by_unit). */
    var minValueLabel = ""
    var maxValueLabel = ""
    /** The sort labels offered by the sort sheet. */
    var sortLabels = ArrayList<String>()

    fun setLabels(labels: ArrayList<String>) {
        sortLabels = labels
    }

    var selectedCities = ArrayList<City>()
    var selectedDistricts = ArrayList<District>()
    var selectedProjects = ArrayList<ProjectInfo>()
    var selectedViewTypes = ArrayList<FilterItemInfo>()
    /** Selected anticipated completion dates. */
    var priceItems = ArrayList<FilterItemInfo>()
    /** Selected bedroom types. */
    var sortItems = ArrayList<FilterItemInfo>()
    /** Selected project statuses. */
    var villaFilterItems = ArrayList<FilterItemInfo>()
    /** Selected categories (sub-types of villas and apartments). */
    var handoverItems = ArrayList<FilterItemInfo>()

    /** What the lookup offers for the current selections. */
    var districts = ArrayList<District>()
    var projectsFromDistricts = ArrayList<ProjectInfo>()
    var viewTypes = ArrayList<FilterItemInfo>()

    /** The unit count of the last fetchUnits, as text. */
    var keyword = "0"

    /** The legacy filter screen's choice and what it sent last. */
    var filterSelection: FilterHolder? = null
    var filters: List<FilterDto> = listOf()
    var rangeFilters: List<FilterRangeValue> = listOf()
    var sortingOption = SortingOption(SortingOption.SortingField.PRICE, SortingOption.SortingType.ASCENDING)

    init {
        disposables += currencyManager.getCurrency()
            .switchMap { currencyManager.getCurrencyRate() }
            .doOnNext { currencyRate = if (it.rate == 0.0) 1.0 else it.rate }.skip(1)
            .subscribe({ refreshCurrent() }, { Timber.e(it) })
        disposables += repository.getFilterValues()
            .subscribe({ values ->
                multiSelectFilters.value = values.propertyDetails + values.unitDetails
                otherFilters.value = values.otherDetails
            }, { Timber.e(it) })
    }

    // ----- unit list -----

    fun getViewState(): LiveData<LoadState> = viewState

    fun getUnits(): LiveData<List<UnitDto>> = units

    fun getFavoriteUnits(): LiveData<List<UnitDto>> = favoriteUnits

    /** true after a favourite was added or removed, so lists redraw their stars. */
    fun getRefreshTrigger(): LiveData<Boolean> = refreshTrigger

    fun getUnitCount(): LiveData<Int> = unitCount

    fun getCurrencySymbol(): LiveData<String> = currencySymbol

    val selectedCurrency: LiveData<String> get() = currencySymbol

    var page: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    // The unit lists read and reset the page and the total count by these names.
    fun getCurrentPage(): Int = currentPage

    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    fun setSelectedPosition(count: Int) {
        selectedPosition = count
    }

    val totalCount: Int get() = selectedPosition

    fun totalCount(): Int = selectedPosition

    val unitsTracker: UnitFilterTracker get() = unitFilterTracker

    val defaultSorting: String get() = minValueLabel

    val filterItems: ArrayList<FilterItemInfo> get() = sortItems

    val statusItems: ArrayList<FilterItemInfo> get() = villaFilterItems

    val loadState: LiveData<LoadState> get() = lookUpState

    val unitListViewState: LiveData<LoadState> get() = countState

    /**
     * Loads the page currentPage of the given listing type with the current filter request (SAVED:
     * the agent's favourites). The favourites are posted first, so a list merges its stars before
     * the page arrives. They are the agent's, kept by the login session (a guest has none).
     */
    fun loadUnits(type: String) {
        val request = filterRequest.copy(sort = minValueLabel)
        val favorites: Single<List<UnitDto>> =
            (if (EncryptionHelper.INSTANCE.hasKey()) favoriteApi.getFavorites() else Single.just(listOf()))
                .onErrorReturnItem(listOf())
        @Suppress("UNCHECKED_CAST")
        val load = favorites
            .doOnSuccess { favoriteUnits.postValue(it) }
            .flatMap {
                if (type == ListingCategory.SAVED.type) favoriteApi.getFavorites()
                else repository.getUnitList(type, currentPage.toString(), PAGE_SIZE, true, request)
                    .map(UnitInfoMapper<Any, Any>(ListCallbacks(this)) as io.reactivex.functions.Function<Any, List<UnitDto>>)
            }
            .toObservable()
            .compose(UnitListTransformer<Any, Any>(LoadCallbacks(this)) as ObservableTransformer<List<UnitDto>, List<UnitDto>>)
            .singleOrError()
            .applyIoSchedulers()
            .doOnSubscribe { viewState.postValue(LoadState.LOADING) }
            .doOnSuccess(ListLoadSuccessConsumer<Any>(LoadCallbacks(this)))
            .doOnError(ErrorConsumer<Any>(ListCallbacks(this)))
            .subscribe({ units.postValue(it) }, { Timber.e(it) })
        pageLoad = load
        disposables += load
    }

    /** Shows the first page of a listing type. */
    fun searchByType(type: String) {
        typeFilter = type
    }

    /** Loads the current listing type again from its first page. */
    fun refreshCurrent() {
        typeFilter = typeFilter
    }

    /** Searches units by name (queryInventory/searchinventory); an empty name shows all units. */
    fun searchByName(name: String) {
        if (name.isEmpty()) {
            searchByType(ListingCategory.ALL.type)
            return
        }
        @Suppress("UNCHECKED_CAST")
        disposables += unitApi.getByName(name)
            .toObservable()
            .compose(UnitListTransformer<Any, Any>(LoadCallbacks(this)) as ObservableTransformer<List<UnitDto>, List<UnitDto>>)
            .singleOrError()
            .applyIoSchedulers()
            .doOnSubscribe { viewState.postValue(LoadState.LOADING) }
            .doOnSuccess(ConvertSuccessConsumer<Any>(ConvertCallbacks(this)))
            .doOnError(MessageErrorConsumer<Any>(ListCallbacks(this)))
            .subscribe({
                unitCount.postValue(it.size)
                units.postValue(it)
            }, { Timber.e(it) })
    }

    /** Adds the unit to the favourites, or removes it when it is one. */
    fun toggleFavorite(unitId: String) {
        val isFavorite = favoriteUnits.value.orEmpty().any { it.id == unitId } ||
            units.value.orEmpty().any { it.id == unitId && it.isFavorite }
        val action = if (isFavorite) repository.removeFavorite(unitId) else repository.addFavorite(unitId)
        disposables += action.subscribe({
            val favorites = favoriteUnits.value.orEmpty()
            favoriteUnits.value = if (isFavorite) {
                favorites.filter { it.id != unitId }
            } else {
                favorites + units.value.orEmpty().filter { it.id == unitId }.map { it.copy(isFavorite = true) }
            }
            units.value?.forEach { if (it.id == unitId) it.isFavorite = !isFavorite }
            refreshTrigger.value = true
        }, { Timber.e(it) })
    }

    /** Stores the saved units in the local database (the unit screen reads favourites there). */
    fun persistUnits(units: List<UnitDto>) {
        disposables += repository.saveUnits(units).subscribe({}, { Timber.e(it) })
    }

    /** The units with isFavorite set from the favourites list. */
    fun mergeFavorites(favorites: List<UnitDto>, units: List<UnitDto>): List<UnitDto> {
        val favoriteIds = favorites.map { it.id }.toSet()
        return units.mapTo(ArrayList()) { unit ->
            unit.isFavorite = unit.isFavorite || unit.id in favoriteIds
            unit
        }
    }

    // ----- filter lookup and selections -----

    /** Loads the filter lookup: cities with their districts and projects, ranges, types. */
    fun loadFilterLookUp() {
        disposables += unitApi.getFilterLookUpValues()
            .applyIoSchedulers()
            .doOnSubscribe { lookUpState.value = LoadState.LOADING }
            .subscribe({ response ->
                filterLookUpResponse = response
                lookUpState.value = LoadState.LOADED
            }, {
                Timber.e(it)
                lookUpState.value = LoadState.ERROR
            })
    }

    val cities: ArrayList<City>
        get() = ArrayList(filterLookUpResponse?.data?.city.orEmpty())

    /** Every project of the lookup. */
    val allProjects: ArrayList<ProjectInfo>
        get() = cities.flatMap { it.district }.flatMap { it.project }.toCollection(ArrayList())

    fun loadDistricts(cities: List<City>) {
        districts = cities.flatMap { it.district }.toCollection(ArrayList())
    }

    fun loadProjects(districts: List<District>) {
        projectsFromDistricts = districts.flatMap { it.project }.toCollection(ArrayList())
    }

    fun loadViewTypes(projects: List<ProjectInfo>) {
        viewTypes = projects.flatMap { it.viewType }.distinctBy { it.value }.toCollection(ArrayList())
    }

    /** Adds projects to the project selection, skipping those already selected. */
    fun setProjects(projects: ArrayList<ProjectInfo>) {
        projects.filter { project -> selectedProjects.none { it.projectId == project.projectId } }
            .forEach { selectedProjects.add(it) }
    }

    fun setBedroomTypes(items: ArrayList<FilterItemInfo>) {
        sortItems = items
    }

    fun setBedroomFilters(items: ArrayList<FilterItemInfo>) {
        sortItems = items
    }

    fun getAnticipatedCompletionItems(): ArrayList<FilterItemInfo> =
        ArrayList(filterLookUpResponse?.data?.anticipatedCompletionDate.orEmpty())

    private fun categoriesOf(label: String): ArrayList<FilterItemInfo> =
        ArrayList(filterLookUpResponse?.data?.propertyType?.firstOrNull { it.label == label }?.category.orEmpty())

    val villaCategoryItems: ArrayList<FilterItemInfo> get() = categoriesOf("Villas")

    val apartmentItems: ArrayList<FilterItemInfo> get() = categoriesOf("Apartments")

    val combinedItems: ArrayList<FilterItemInfo>
        get() = ArrayList(villaCategoryItems + apartmentItems)

    /**
     * hasAnyFilter under the name the units screen calls it by (UnitsFragment, FilterListObserver):
     * while a search or filter is active, the screen keeps it instead of requesting ALL.
     */
    fun getCurrencyManager(): Boolean = hasAnyFilter()

    /** Whether the request, or the full-screen filter's choice, holds anything that narrows the list. */
    fun hasAnyFilter(): Boolean = filterSelection != null || with(filterRequest) {
        listOf(anticipatedCompletionDate, district, bedroomsType, projects, propertyCity, propertyStatus,
            units, viewType, propertyType, category).any { it.isNotEmpty() } ||
            listOf(minArea, maxArea, minPrice, maxPrice).any { it.isNotEmpty() }
    }

    /** The unit count the filter screen shows for a request (first page, total count only). */
    fun fetchUnits(request: UnitFilterRequestModel) {
        disposables += repository.getUnitList(typeFilter, "0", "1", true, request)
            .doOnSubscribe { countState.value = LoadState.LOADING }
            .subscribe({ info ->
                keyword = info.totalRecords.totalRecordsCount.orEmpty().ifEmpty { "0" }
                countState.value = LoadState.LOADED
            }, {
                Timber.e(it)
                countState.value = LoadState.ERROR
            })
    }

    /** A price in AED in the chosen currency. */
    fun convertPrice(price: Int): Int = (price * currencyRate).toInt()

    /** A price in the chosen currency back in AED, the currency of the filter request. */
    fun convertPriceToAed(price: Int): Int = (price / currencyRate).roundToInt()

    /** Forgets the filter, the selections and the sort. */
    fun resetState() {
        projectIds.clear()
        minValueLabel = ""
        maxValueLabel = ""
        resetFilters()
    }

    /** Forgets the filter and its selections; the search selection and the sort stay. */
    fun resetFilters() {
        filterRequest = UnitFilterRequestModel()
        unitFilterTracker = UnitFilterTracker()
        selectedCities = ArrayList()
        selectedDistricts = ArrayList()
        selectedProjects = ArrayList()
        selectedViewTypes = ArrayList()
        priceItems = ArrayList()
        sortItems = ArrayList()
        villaFilterItems = ArrayList()
        handoverItems = ArrayList()
        currentPage = 0
        selectedPosition = 0
    }

    // ----- legacy filter screen (FilterHolder, InventoryService) -----

    fun getMultiSelectFilters(): LiveData<List<FilterDto>> = multiSelectFilters

    fun getOtherFilters(): LiveData<List<FilterDto>> = otherFilters

    fun getFilterHolderState(): LiveData<FilterHolder> = filterHolderState

    fun publishFilterHolder(filterHolder: FilterHolder?) {
        filterHolderState.value = filterHolder
    }

    fun findFilterByLabel(filters: List<FilterDto>, label: String): FilterDto? =
        filters.firstOrNull { it.label == label }

    /** The range filters whose values are labelled with the given min and max labels. */
    fun filtersForRange(filters: List<FilterDto>, minLabel: String, maxLabel: String): List<FilterDto> =
        filters.filter { filter -> filter.values.any { it.label == minLabel } && filter.values.any { it.label == maxLabel } }

    /** A price range in the chosen currency back in AED. */
    fun convertRangeValue(rangeValue: FilterRangeValue): FilterRangeValue {
        val range = rangeValue.range
        return rangeValue.copy(range = FilterRange(range.minValue / currencyRate, range.maxValue / currencyRate))
    }

    fun buildFilterHolder(selectedOptions: List<FilterDto?>, rangeValues: List<FilterRangeValue>): FilterHolder {
        val multiSelect = LinkedHashMap<FilterDto, List<String>>()
        selectedOptions.filterNotNull().filter { it.values.isNotEmpty() }.forEach { filter ->
            multiSelect[filter] = filter.values.map { it.value }
        }
        val ranges = LinkedHashMap<FilterDto, FilterRange>()
        rangeValues.forEach { rangeValue -> rangeValue.filters.forEach { ranges[it] = rangeValue.range } }
        return FilterHolder(multiSelect, ranges)
    }

    /** Filters the units with the legacy filter (InventoryService/applyfilters) and sorts them. */
    fun applyFilters(filterHolder: FilterHolder, sortingOption: SortingOption) {
        filterSelection = filterHolder
        this.sortingOption = sortingOption
        filters = filterHolder.multiSelect.keys.toList()
        rangeFilters = filterHolder.ranges.map { FilterRangeValue(listOf(it.key), it.value) }
        val comparator: Comparator<UnitDto> = when (sortingOption.sortingField) {
            SortingOption.SortingField.AREA -> compareBy { it.area }
            SortingOption.SortingField.BEDROOM -> compareBy { it.bedroomCount }
            else -> compareBy { it.totalPrice }
        }
        val order = if (sortingOption.sortingType == SortingOption.SortingType.DESCENDING) comparator.reversed() else comparator
        disposables += convertObservable(repository.filterUnits(filterHolder.multiSelect, filterHolder.ranges).toObservable())
            .map { ArrayList(it.sortedWith(order)) }
            .singleOrError()
            .doOnSubscribe { viewState.postValue(LoadState.LOADING) }
            .doOnError(ConvertErrorConsumer<Any>(ConvertCallbacks(this)))
            .doOnSuccess(ListLoadSuccessConsumer<Any>(LoadCallbacks(this)))
            .subscribe({
                unitCount.postValue(it.size)
                selectedPosition = it.size
                units.postValue(it)
            }, { Timber.e(it) })
    }

    /** Each unit's price in the chosen currency (UnitListConverter). */
    @Suppress("UNCHECKED_CAST")
    private fun convertObservable(upstream: Observable<List<UnitDto>>): Observable<List<UnitDto>> =
        upstream.flatMap { list ->
            Observable.fromIterable(list)
                .compose(UnitListConverter<Any, Any>(ConvertCallbacks(this)) as ObservableTransformer<UnitDto, UnitDto>)
                .toList()
                .toObservable()
        }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * The legacy filter: chosen values per multi-select filter and chosen range per range filter,
     * passed between the filter screen and the main screen as "filter_extra".
     */
    class FilterHolder(
        val multiSelect: Map<FilterDto, List<String>>,
        val ranges: Map<FilterDto, FilterRange>
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(multiSelect.size)
            multiSelect.forEach { (filter, values) ->
                filter.writeToParcel(parcel, flags)
                parcel.writeStringList(values)
            }
            parcel.writeInt(ranges.size)
            ranges.forEach { (filter, range) ->
                filter.writeToParcel(parcel, flags)
                range.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FilterHolder> {
            override fun createFromParcel(parcel: Parcel): FilterHolder {
                val multiSelect = LinkedHashMap<FilterDto, List<String>>()
                repeat(parcel.readInt()) {
                    val filter = FilterDto.createFromParcel(parcel)
                    multiSelect[filter] = parcel.createStringArrayList().orEmpty()
                }
                val ranges = LinkedHashMap<FilterDto, FilterRange>()
                repeat(parcel.readInt()) {
                    val filter = FilterDto.createFromParcel(parcel)
                    ranges[filter] = FilterRange.createFromParcel(parcel)
                }
                return FilterHolder(multiSelect, ranges)
            }

            override fun newArray(size: Int): Array<FilterHolder?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val PAGE_SIZE = "20"

        /** For UnitListTransformer: the list's prices in the chosen currency. */
        @JvmStatic
        fun convertObservable(viewModel: UnitFilterViewModel, upstream: Observable<List<UnitDto>>): Observable<List<UnitDto>> =
            viewModel.convertObservable(upstream)
    }
}

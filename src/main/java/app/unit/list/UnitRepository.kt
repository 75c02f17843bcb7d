/*
 * Declares the unit data operations as Rx sources. Reads return a Single with one result or an
 * error. Adding and removing favourites and saving units return a Completable, which only signals
 * that it finished or failed.
 */
package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterRange
import com.eldevex.damacagentsapp.android.data.unit.FilterValuesDto
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto
import com.eldevex.damacagentsapp.android.data.unit.model.UnitListInfo
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The unit repository as UnitRepositoryImpl implements it. UnitCallback is the same interface with
 * its members stripped (callers cast to UnitRepositoryImpl), so this one extends it.
 */
interface UnitRepository : UnitCallback {

    fun getFilterValues(): Single<FilterValuesDto>

    fun getUnitDetails(unitId: String): Single<List<UnitDetailsDto>>

    fun removeFavorite(unitId: String): Completable

    fun addFavorite(unitId: String): Completable

    /**
     * Both maps are keyed by filter. The first holds the chosen option values of each multi-select
     * filter, and the second holds the numeric min and max of each range filter.
     */
    fun filterUnits(
        multiSelectFilters: Map<FilterDto, List<String>>,
        rangeFilters: Map<FilterDto, FilterRange>
    ): Single<List<UnitDto>>

    fun getUnitList(
        type: String,
        pageOffset: String,
        pageSize: String,
        isPaginated: Boolean,
        request: UnitFilterRequestModel
    ): Single<UnitListInfo>

    fun saveUnits(unitList: List<UnitDto>): Completable
}

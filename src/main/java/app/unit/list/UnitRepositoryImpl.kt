/*
 * Repository that combines the unit API, the favorite API and the local unit table. Detail and
 * filter results are flattened into single items, each item gets isFavorite from whether its id
 * has a row in the local table, and the items are collected back into a list. Adding or removing a
 * favorite first calls saveFavorite on the server and only then inserts or deletes the local row.
 * Because of that order, the local table changes only after a server call emits. The other calls
 * pass API results through with applyIoSchedulers applied.
 */
package app.unit.list

import app.util.applyIoSchedulers
import app.db.dao.UnitDao
import app.cache.entity.UnitEntity
import app.cache.mapper.Transformer2 as Transformer
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterRange
import com.eldevex.damacagentsapp.android.data.unit.FilterRequestDto
import com.eldevex.damacagentsapp.android.data.unit.FilterValuesDto
import com.eldevex.damacagentsapp.android.data.unit.converter.UnitToUnitDetailConverter
import com.eldevex.damacagentsapp.android.data.unit.model.FavoriteInventoryModel
import com.eldevex.damacagentsapp.android.data.unit.model.FavoriteInventoryModelList
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto
import com.eldevex.damacagentsapp.android.data.unit.model.UnitListInfo
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel
import com.eldevex.damacagentsapp.android.network.FavoriteApi
import com.eldevex.damacagentsapp.android.network.UnitApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.flatMapIterable

/**
 * dtoToEntityMapper converts details into rows for addFavorite and saveUnits; entityToDtoMapper is
 * only exposed here as unitMapper.
 */
internal class UnitRepositoryImpl(
    @JvmField val unitApi: UnitApi,
    @JvmField val sessionUnitApi: FavoriteApi,
    @JvmField val unitDao: UnitDao,
    @JvmField val dtoToEntityMapper: Transformer<@JvmSuppressWildcards UnitDetailsDto, UnitEntity>,
    private val entityToDtoMapper: Transformer<@JvmSuppressWildcards UnitEntity, UnitDto>
) : UnitRepository {

    /** The same UnitApi; the view models read it under this name. */
    @JvmField val api: UnitApi = unitApi

    /** entityToDtoMapper under the name FavoritesMapper reads. */
    @JvmField val unitMapper: Transformer<@JvmSuppressWildcards UnitEntity, UnitDto> = entityToDtoMapper

    /** The view models' name for getUnitDetails. */
    fun getDetails(unitId: String): Single<List<UnitDetailsDto>> = getUnitDetails(unitId)

    override fun getFilterValues(): Single<FilterValuesDto> {

        return unitApi.getFiltersValues().applyIoSchedulers()
    }

    /**
     * An empty API list yields an empty list; otherwise every item gets its local lookup before
     * toList gathers the items in their original order.
     */
    override fun getUnitDetails(unitId: String): Single<List<UnitDetailsDto>> {

        return (
            (
                unitApi.getDetails(unitId)
                    .toObservable()
            ).flatMapIterable()
                .compose(ObservableTransformer<UnitDetailsDto, UnitDetailsDto> {
                    // UnitDetailsIdSelector supplies the id to look up, and
                    // UnitDetailsFavoriteCopier writes the lookup result into isFavorite.
                    filterByFavorite(it, UnitDetailsIdSelector.INSTANCE, UnitDetailsFavoriteCopier)
                })
                .toList()
        ).applyIoSchedulers()
    }

    override fun removeFavorite(unitId: String): Completable {

        // The request always holds exactly one entry; for example, id A1 is sent as the list [(A1,
        // false)].
        val favoriteModel = FavoriteInventoryModelList(
            listOf(
                FavoriteInventoryModel(
            unitId,
                    false
            )
            )
        )

        // The local delete is chained after saveFavorite, so if the server call fails, the row
        // stays and the unit still reads as favorite locally.
        return (
            sessionUnitApi
                .saveFavorite(favoriteModel)
                .flatMapCompletable { unitDao.deleteById(unitId).applyIoSchedulers() }
        ).applyIoSchedulers()
    }

    override fun addFavorite(unitId: String): Completable {

        val favoriteModel = FavoriteInventoryModelList(listOf(FavoriteInventoryModel(unitId, true)))

        // The steps run in sequence: server save, then a fresh details fetch, then an insert of
        // the unit chosen by SingleUnitSelector. An error at any step ends the Completable and
        // skips the later steps.
        return (
            sessionUnitApi
                .saveFavorite(favoriteModel)
                .flatMapCompletable {
                    (
                        unitApi
                            .getDetails(unitId)
                            .map { SingleUnitSelector.INSTANCE.apply(it) }
                            .flatMapCompletable { unitDao.insertUnit(dtoToEntityMapper.transform(it)) }
                    ).applyIoSchedulers()
                }
        ).applyIoSchedulers()
    }

    override fun filterUnits(
        multiSelectFilters: Map<FilterDto, List<String>>,
        rangeFilters: Map<FilterDto, FilterRange>
    ): Single<List<UnitDto>> {

        val body = FilterRequestDto(multiSelectFilters, rangeFilters)

        // Same flatten, mark and collect pipeline as getUnitDetails, but it uses the unit id
        // selector and UnitFavoriteCopier.
        return (
            (
                unitApi
                    .filterUnits(body)
                    .toObservable()
            ).flatMapIterable()
                .compose(ObservableTransformer<UnitDto, UnitDto> {
                    filterByFavorite(it, UnitIdSelector.INSTANCE, UnitFavoriteCopier)
                })
                .toList()
        ).applyIoSchedulers()
    }

    // A unit counts as favorite when it is stored in the local database.
    fun <T> filterByFavorite(
        data: Observable<T>,
        idSelector: (T) -> String,
        copier: (T, Boolean) -> T
    ): Observable<T> {

        // Each item triggers one local lookup that blocks the emitting thread until it finishes;
        // for example, a stored id yields true and an unknown id yields false.
        return data.map { unitDTO ->

            val unitId = idSelector(unitDTO)

            // isEmpty is negated, so finding a row means the unit is locally available.
            val isLocallyAvailable = !unitDao
                .findUnitById(unitId)
                .isEmpty()
                .blockingGet()

            copier(unitDTO, isLocallyAvailable)
        }
    }

    /**
     * Sets isFavorite to true on every unit without consulting the local table.
     */
    fun markFavorite(data: Observable<UnitDto>): Observable<UnitDto> {

        return data.map(
            Function { unitDto ->

                unitDto.copy(
                    isFavorite = true
                )
            }
        )
    }

    override fun getUnitList(
        type: String,
        pageOffset: String,
        pageSize: String,
        isPaginated: Boolean,
        request: UnitFilterRequestModel
    ): Single<UnitListInfo> {

        // Passes every argument straight to the API; no favorite marking is applied to this
        // result.
        return (
            unitApi.getUnitList(

                type,
                pageOffset,
                pageSize,
                isPaginated,
                request
            )
        ).applyIoSchedulers()
    }

    /**
     * Each DTO is converted to details and then to an entity, and all of them go into a single
     * insertUnits call; an empty input list is passed through as an empty batch.
     */
    override fun saveUnits(unitList: List<UnitDto>): Completable {

        return unitList
            .map { UnitToUnitDetailConverter().convert(it) }
            .map(dtoToEntityMapper::transform)
            .let { savable -> unitDao.insertUnits(savable).applyIoSchedulers() }
    }

    /**
     * addFavorite's save step as a function object: loads the unit's details, keeps the first and
     * stores it through UnitDetailsMapper.
     */
    class SaveFunction(@JvmField val `this$0`: UnitRepositoryImpl, private val unitId: String) :
        Function<Any, Completable> {

        /**
         * The emitted value is ignored and only the unitId given at construction is used. It
         * repeats addFavorite's fetch and select steps, but it stores the unit through
         * UnitDetailsMapper instead of dtoToEntityMapper.
         */
        override fun apply(ignored: Any): Completable =
            `this$0`.unitApi
                .getDetails(unitId)
                .map { SingleUnitSelector.INSTANCE.apply(it) }
                .flatMapCompletable { UnitDetailsMapper<Any, Any>(this).apply(it) as Completable }
                .applyIoSchedulers()
    }
}

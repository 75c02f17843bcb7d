package app.unit.list

import android.support.v4.media.session.MediaSessionCompat
import app.db.dao.UnitDao
import app.cache.entity.UnitEntity
import app.cache.mapper.Transformer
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

/**
 * Remote APIs supply data, while a row in unitDao is what marks a unit as favorite here.
 */
internal class UnitRepositoryImpl(
    private val unitApi: UnitApi,
    private val sessionUnitApi: FavoriteApi,
    private val unitDao: UnitDao,
    private val dtoToEntityMapper: Transformer<@JvmSuppressWildcards UnitDetailsDto, UnitEntity>,
    private val entityToDtoMapper: Transformer<@JvmSuppressWildcards UnitEntity, UnitDto>
) : UnitRepository {

    override fun getFilterValues(): Single<FilterValuesDto> {

        return MediaSessionCompat.a(unitApi.getFiltersValues())
    }

    override fun getUnitDetails(unitId: String): Single<List<UnitDetailsDto>> {

        return MediaSessionCompat.a(
            MediaSessionCompat.b(
                unitApi.getDetails(unitId)
                    .toObservable()
            )
                .compose(ObservableTransformer<UnitDetailsDto, UnitDetailsDto> {
                    // Each detail's flag is recomputed from the database, whatever the server
                    // sent, and source order is kept.
                    filterByFavorite(it, UnitDetailsIdSelector, UnitDetailsFavoriteCopier)
                })
                .toList()
        )
    }

    override fun removeFavorite(unitId: String): Completable {

        val favoriteModel = FavoriteInventoryModelList(
            listOf(
                FavoriteInventoryModel(
            unitId,
                    false
            )
            )
        )

        // The server is told first; the local row is deleted only after saveFavorite succeeds, so
        // a failed request leaves the unit stored.
        return MediaSessionCompat.a(
            sessionUnitApi
                .saveFavorite(favoriteModel)
                .flatMapCompletable { MediaSessionCompat.a(unitDao.deleteById(unitId)) }
        )
    }

    override fun addFavorite(unitId: String): Completable {

        val favoriteModel = FavoriteInventoryModelList(listOf(FavoriteInventoryModel(unitId, true)))

        // Only after the server accepts the flag are details fetched and the selected unit stored,
        // creating the row that filterByFavorite later reads.
        return MediaSessionCompat.a(
            sessionUnitApi
                .saveFavorite(favoriteModel)
                .flatMapCompletable {
                    MediaSessionCompat.a(
                        unitApi
                            .getDetails(unitId)
                            .flatMap(SingleUnitSelector)
                            .flatMapCompletable { unitDao.insertUnit(dtoToEntityMapper.transform(it)) }
                    )
                }
        )
    }

    override fun filterUnits(
        multiSelectFilters: Map<FilterDto, List<String>>,
        rangeFilters: Map<FilterDto, FilterRange>
    ): Single<List<UnitDto>> {

        val body = FilterRequestDto(multiSelectFilters, rangeFilters)

        return MediaSessionCompat.a(
            MediaSessionCompat.b(
                unitApi
                    .filterUnits(body)
                    .toObservable()
            )
                .compose(ObservableTransformer<UnitDto, UnitDto> {
                    // Same favorite rule as getUnitDetails, applied to every filtered unit.
                    filterByFavorite(it, UnitIdSelector, UnitFavoriteCopier)
                })
                .toList()
        )
    }

    // A unit counts as favorite when it is stored in the local database.
    private fun <T> filterByFavorite(
        data: Observable<T>,
        idSelector: (T) -> String,
        copier: (T, Boolean) -> T
    ): Observable<T> {

        return data.map { unitDTO ->

            val unitId = idSelector(unitDTO)

            // Any row for this id makes the unit favorite; stored contents are not compared, and
            // blockingGet waits for the lookup before the item moves on.
            val isLocallyAvailable = !unitDao
                .findUnitById(unitId)
                .isEmpty()
                .blockingGet()

            copier(unitDTO, isLocallyAvailable)
        }
    }

    private fun markFavorite(data: Observable<UnitDto>): Observable<UnitDto> {

        return data.map(
            Function { unitDto ->

                unitDto.copy(
                    favorite = true
                )
            }
        )
    }

    /**
     * No favorite lookup happens here, so flags stay as the server returns them.
     */
    override fun getUnitList(
        type: String,
        pageOffset: String,
        pageSize: String,
        isPaginated: Boolean,
        request: UnitFilterRequestModel
    ): Single<UnitListInfo> {

        return MediaSessionCompat.a(
            unitApi.getUnitList(

                type,
                pageOffset,
                pageSize,
                isPaginated,
                request
            )
        )
    }

    /**
     * Units go through the details form because dtoToEntityMapper accepts only UnitDetailsDto; an
     * empty list still reaches insertUnits.
     */
    override fun saveUnits(unitList: List<UnitDto>): Completable {

        return unitList
            .map { UnitToUnitDetailConverter().convert(it) }
            .map(dtoToEntityMapper::transform)
            .let { savable -> MediaSessionCompat.a(unitDao.insertUnits(savable)) }
    }
}

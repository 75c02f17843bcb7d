/*
 * Declares inventory calls for units and their filters. Simple GETs look up units by type, id or
 * search value, or fetch project, promotion, coordinate and filter data. getUnitList pages through
 * units by offset and size while posting a filter model, and filterUnits posts a FilterRequestDto
 * and gets back a plain list. Paths with a leading slash resolve from the host root, and the rest
 * resolve against the base URL's path.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.unit.CoordinatesDto;
import com.eldevex.damacagentsapp.android.data.unit.FilterRequestDto;
import com.eldevex.damacagentsapp.android.data.unit.FilterValuesDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitListInfo;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitProjectDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPromotionsDto;
import com.eldevex.damacagentsapp.android.data.unitlisting.FilterLookUpApiResponse;
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionApiResponse;
import com.eldevex.damacagentsapp.android.data.unitlisting.UnitFilterRequestModel;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface UnitApi {

    /**
     * Returns the whole list for a type in one response, unlike the paged getUnitList below.
     */
    @GET("/services/apexrest/queryInventory")
    Single<List<UnitDto>> getAllByType(@Query("type") String type);

    @GET("/services/apexrest/queryInventory/unit")
    Single<List<UnitDetailsDto>> getDetails(@Query("id") String id);

    @GET("services/apexrest/queryInventory/proj/details")
    Single<UnitProjectDetailsDto> getProjectInfo(@Query("id") String id);

    /**
     * The id goes out under the unitid name, not id, for example offers/v2?unitid=<id>.
     */
    @GET("services/apexrest/queryInventory/offers/v2")
    Single<UnitPromotionsDto> getPromotions(@Query("unitid") String id);
    
    /**
     * The value is URL-encoded into the value query parameter.
     */
    @GET("/services/apexrest/queryInventory/searchinventory")
    Single<List<UnitDto>> getByName(@Query("value") String value);

    @GET("services/apexrest/queryInventory/projCoordinates")
    Single<CoordinatesDto> getCoordinates(@Query("id") String id);

    /**
     * Takes no arguments, so every call requests the same lookup data.
     */
    @GET("services/apexrest/queryInventoryDependentLookup")
    Single<FilterLookUpApiResponse> getFilterLookUpValues();

    @GET("services/apexrest/InventoryService")
    Single<FilterValuesDto> getFiltersValues();

    /**
     * The search term is URL-encoded into searchTerm, and a null term drops the parameter.
     */
    @GET("services/apexrest/queryInventorySearchAPIPagination")
    Single<SearchSuggestionApiResponse> getSuggestionList(@Query("searchTerm") String searchTerm);

    /**
     * The paging values are strings sent as given, and the boolean becomes true or false. For
     * example, getUnitList("A", "20", "10", true, model) requests
     * queryInventoryPagination?type=A&pageOffset=20&pageSize=10&IsTotalCountNeeded=true, with
     * model converted into the POST body.
     */
    @POST("services/apexrest/queryInventoryPagination")
    Single<UnitListInfo> getUnitList(@Query("type") String type, @Query("pageOffset") String pageOffset, @Query("pageSize") String pageSize, @Query("IsTotalCountNeeded") boolean isTotalCountNeeded, @Body UnitFilterRequestModel unitFilterRequestModel);

    /**
     * Sends the filter choices in the body and gets units back as a flat list without paging.
     */
    @POST("services/apexrest/InventoryService/applyfilters")
    Single<List<UnitDto>> filterUnits(@Body FilterRequestDto filterRequestDto);
}

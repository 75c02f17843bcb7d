/*
 * Retrofit interface that reads the user's favorite units and saves a list of favorites, both on
 * one endpoint.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.unit.model.FavoriteInventoryModelList;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import io.reactivex.Single;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public abstract interface FavoriteApi
{
  @GET("services/apexrest/api_FavoriteInventory")
  public abstract Single<List<UnitDto>> getFavorites();
  
  /**
   * The response body is mapped to Unit, so only completion or failure reaches the caller.
   */
  @POST("services/apexrest/api_FavoriteInventory")
  public abstract Single<Unit> saveFavorite(@Body FavoriteInventoryModelList requestBody);
}

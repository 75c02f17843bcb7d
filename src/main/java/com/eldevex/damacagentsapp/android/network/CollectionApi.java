/*
 * Retrofit interface that fetches collection subtotals grouped by an option and limited to a
 * period, both sent as query parameters.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public abstract interface CollectionApi
{
  @GET("services/apexrest/API_GetCollectionSubTotalsForAgents")
  public abstract Single<CollectionListModel> getCollectionList(@Query("group_by") String filterOption, @Query("period") String date);
}

/*
 * Retrofit interface for agent commissions: paged tile data, graph plots, single commission
 * details and raw file download.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.commission.CommissionDetailsModel;
import com.eldevex.damacagentsapp.android.data.commission.CommissionGraphDataModel;
import com.eldevex.damacagentsapp.android.data.commission.CommissionListModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public abstract interface CommissionApi
{
  @Streaming
  @GET
  public abstract Single<Response<ResponseBody>> getFile(@Url String url);
  
  @GET("services/apexrest/API_GetAgentCommisionDetails")
  public abstract Single<CommissionDetailsModel> getCommissionDetails(@Query("commision_id") String commissionId);
  
  /**
   * Paging and search values are sent as strings. The period filter goes in the period parameter.
   */
  @GET("services/apexrest/API_GetAgentCommisionTileData")
  public abstract Single<CommissionListModel> getCommissionList(@Query("graph_type") String graphType, @Query("period") String filterOption, @Query("page_number") String pageNumber, @Query("page_size") String pageSize, @Query("search_key") String searchKey);
  
  @GET("services/apexrest/API_GetAgentCommisionSubTotalPlots")
  public abstract Single<CommissionGraphDataModel> getCommissionGraphData(@Query("graph_type") String graphType, @Query("period") String period);
}

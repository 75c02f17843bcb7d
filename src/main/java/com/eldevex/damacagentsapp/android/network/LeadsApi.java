/*
 * Retrofit interface that loads campaign names and lead picklists. Neither call takes parameters.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.leads.CampaignAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadsPickListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public abstract interface LeadsApi
{
  @GET("services/apexrest/GetCampaignNames/")
  public abstract Single<CampaignAPIResponse> getCampaignList();
  
  @GET("services/apexrest/GetLeadPicklists/")
  public abstract Single<LeadsPickListResponse> getLeadsPickList();
}

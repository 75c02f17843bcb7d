/*
 * Retrofit interface for leads: campaign names, a filtered lead list and lead creation.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.leads.CampaignAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.GetLeadsAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIRequest;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public abstract interface LeadsApiWithAuth
{
  @GET("services/apexrest/GetCampaignNames/")
  public abstract Single<CampaignAPIResponse> getCampaignList();
  
  /**
   * Filters travel as query parameters. isSuperUser is sent as the literal true or false.
   */
  @GET("services/apexrest/inquiries")
  public abstract Single<GetLeadsAPIResponse> getLeadList(@Query("agentId") String agentId, @Query("agencyId") String agencyId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("status") String status, @Query("isSuperUser") boolean isSuperUser);
  
  /**
   * Listing and creating leads share the inquiries path and differ only by HTTP method.
   */
  @POST("services/apexrest/inquiries")
  public abstract Single<LeadCreationAPIResponse> createLead(@Body LeadCreationAPIRequest createLeadRequest);
}

package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.leads.CampaignAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadsPickListResponse;

import d1.c.m;

import retrofit2.http.GET;

public abstract interface LeadsApi
{
  /**
   * Same path, trailing slash included, as LeadsApiWithAuth.getCampaignList.
   */
  @GET("services/apexrest/GetCampaignNames/")
  public abstract m<CampaignAPIResponse> getCampaignList();
  
  /**
   * The trailing slash is part of the path and must stay as written.
   */
  @GET("services/apexrest/GetLeadPicklists/")
  public abstract m<LeadsPickListResponse> getLeadsPickList();
}

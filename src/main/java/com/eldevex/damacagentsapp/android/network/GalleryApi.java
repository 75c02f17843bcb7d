package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;
import com.eldevex.damacagentsapp.android.data.gallery.VirtualWalkDto;

import d1.c.m;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public abstract interface GalleryApi
{
  /**
   * Both gallery calls take the project id as "id" and differ only in the final path segment.
   */
  @GET("services/apexrest/queryInventory/proj/360degree")
  public abstract m<List<VirtualWalkDto>> getVirtualWalkData(@Query("id") String projectId);
  
  @GET("services/apexrest/queryInventory/proj/gallery")
  public abstract m<List<PhotoDto>> getAllImages(@Query("id") String id);
}

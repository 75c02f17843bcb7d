/*
 * Retrofit interface that fetches a project's 360-degree walk entries and its gallery photos by
 * project id.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.gallery.PhotoDto;
import com.eldevex.damacagentsapp.android.data.gallery.VirtualWalkDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public abstract interface GalleryApi
{
  @GET("services/apexrest/queryInventory/proj/360degree")
  public abstract Single<List<VirtualWalkDto>> getVirtualWalkData(@Query("id") String projectId);
  
  @GET("services/apexrest/queryInventory/proj/gallery")
  public abstract Single<List<PhotoDto>> getAllImages(@Query("id") String id);
}

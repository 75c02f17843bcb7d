/*
 * Declares two GETs that take the same id query parameter. The brochures sub-path returns one
 * ProjectInfoBrochureDto, and the base proj path returns a list of ProjectInfoDetailsDto.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDetailsDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface ProjectInfoApi {

    @GET("services/apexrest/queryInventory/proj/brochures")
    Single<ProjectInfoBrochureDto> getProjectDownloadables(@Query("id") String id);

    @GET("services/apexrest/queryInventory/proj")
    Single<List<ProjectInfoDetailsDto>> getProjectInfo(@Query("id") String id);
}

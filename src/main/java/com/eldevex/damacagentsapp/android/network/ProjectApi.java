/*
 * Fetches all projects in one GET with no arguments. The body is read as a map from string keys to
 * ProjectDto.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.project.ProjectDto;

import io.reactivex.Single;

import retrofit2.http.GET;

import java.util.Map;

public interface ProjectApi {

    @GET("services/apexrest/queryInventory/projects")
    Single<Map<String, ProjectDto>> getAll();
}

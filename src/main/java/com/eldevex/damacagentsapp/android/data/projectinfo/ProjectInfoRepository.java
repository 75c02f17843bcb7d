/*
 * Exposes project data for a project id as Singles: getDetails requests the project info list and
 * getBrochure requests the downloadables. Each request Single from ProjectInfoApi is passed
 * through RxExt.applyIoSchedulers before it is returned, and the class keeps no other state.
 */
package com.eldevex.damacagentsapp.android.data.projectinfo;

import app.util.RxExt;

import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDetailsDto;
import com.eldevex.damacagentsapp.android.network.ProjectInfoApi;

import io.reactivex.Single;

import java.util.List;

public final class ProjectInfoRepository {
    /**
     * The only state; both methods delegate to it with the caller's id unchanged.
     */
    public final ProjectInfoApi api;

    public ProjectInfoRepository(ProjectInfoApi api) {
        this.api = api;
    }

    public final Single<List<ProjectInfoDetailsDto>> getDetails(String id) {
        return RxExt.applyIoSchedulers(api.getProjectInfo(id));
    }

    public final Single<ProjectInfoBrochureDto> getBrochure(String id) {
        return RxExt.applyIoSchedulers(api.getProjectDownloadables(id));
    }
}

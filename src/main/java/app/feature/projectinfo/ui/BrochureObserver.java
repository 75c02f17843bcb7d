/*
 * Turns each brochure update into the list of rows shown by the fragment's downloads adapter. The
 * project's downloadables are copied, an inspection-report row is appended when the brochure
 * carries one, and the result replaces the adapter's list.
 */
package app.feature.projectinfo.ui;

import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Observer that shows the available downloads of the project info.
 */
public final class BrochureObserver<T> implements Observer<ProjectInfoBrochureDto> {
    public final ProjectInfoFragment fragment;

    public BrochureObserver(ProjectInfoFragment projectInfoFragment) {
        this.fragment = projectInfoFragment;
    }

    @Override
    public final void onChanged(ProjectInfoBrochureDto projectInfoBrochureDto) {
        ProjectInfoBrochureDto projectInfoBrochureDto2 = projectInfoBrochureDto;
        // toMutableList builds a new list, so appending below leaves the DTO's own list as it was.
        List downloads = CollectionsKt.toMutableList((Collection) projectInfoBrochureDto2.getDownloadables());
        if (projectInfoBrochureDto2.getInspectionBrochure() != null) {
            // The inspection report goes last: two downloadables plus a report give three rows,
            // with the report third.
            downloads.add(new ProjectInfoDownloadableDto(this.fragment.getString(R.string.project_info_inspection_report), projectInfoBrochureDto2.getInspectionBrochure().getInspectionUrl()));
        }
        ProjectDownloadsAdapter downloadsAdapterOf = ProjectInfoFragment.getDownloadsAdapterOf(this.fragment);
        downloadsAdapterOf.setDownloads(downloads);
    }
}

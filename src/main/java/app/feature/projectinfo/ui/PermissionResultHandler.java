/*
 * Runs after the storage permission request for one download row. When permission is granted it
 * records an analytics event and asks the activity-scoped download view model to fetch the item's
 * URL under a file label. When permission is refused it shows a snackbar through the fragment.
 */
package app.feature.projectinfo.ui;

import app.analytics.events.FilterNavigator;
import app.download.FileDownloadViewModel;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;

import java.util.Date;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PermissionResultHandler extends Lambda implements Function1 {
    /**
     * The click handler chain; outer.outer.outer is the fragment.
     */
    public final DownloadClickHandler outer;
    public final ProjectInfoDownloadableDto dto;

    public PermissionResultHandler(DownloadClickHandler downloadClickHandler, ProjectInfoDownloadableDto projectInfoDownloadableDto) {
        super(1);
        this.outer = downloadClickHandler;
        this.dto = projectInfoDownloadableDto;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the permission result, true when granted.
        if (((Boolean) obj).booleanValue()) {
            // Which tracker call is made depends only on whether the item has a label; both calls
            // pass the project view model's id.
            if (this.dto.getLabel() == null) {
                FilterNavigator analyticsTracker = this.outer.outer.outer.getAnalyticsTracker();
                ProjectInfoViewModel projectInfoViewModelOf = ProjectInfoFragment.getProjectInfoViewModelOf(this.outer.outer.outer);

                analyticsTracker.showProject(projectInfoViewModelOf.getId());
            } else {
                FilterNavigator analyticsTracker2 = this.outer.outer.outer.getAnalyticsTracker();
                ProjectInfoViewModel projectInfoViewModelOf2 = ProjectInfoFragment.getProjectInfoViewModelOf(this.outer.outer.outer);

                analyticsTracker2.removeFilter(projectInfoViewModelOf2.getId());
            }
            // Index 4 of propertyDelegates is the downloadViewModel entry.
            Lazy lazy = this.outer.outer.outer.downloadViewModel;
            KProperty property = ProjectInfoFragment.propertyDelegates[4];
            FileDownloadViewModel fileDownloadViewModel = (FileDownloadViewModel) lazy.getValue();
            String url = this.dto.getUrl();
            String label = this.dto.getLabel();
            if (label == null) {
                // Unlabelled downloads get a time-stamped default name.
                label = this.outer.outer.outer.getString(R.string.brochure_item_text) + "-" + new Date().getTime();
            }
            // A download starts only after the permission check passed; the refused branch starts
            // nothing.
            fileDownloadViewModel.download(url, label);
        } else {
            ProjectInfoFragment.showPermissionDeclined(this.outer.outer.outer);
        }
        return Unit.INSTANCE;
    }
}

/*
 * A click listener bound to one activity and one unit id. Each click calls the activity's static
 * shareFromActivity with both, so the unit id is fixed when the listener is created.
 */
package app.feature.projectinfo.ui;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.projectinfo.ProjectInfoSummaryActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final ProjectInfoSummaryActivity activity;
    public final String unitId;

    public ActionClickListener(ProjectInfoSummaryActivity activity, String unitId) {
        super();
        this.activity = activity;
        this.unitId = unitId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View v) {
        ProjectInfoSummaryActivity.shareFromActivity(this.activity, this.unitId);
    }
}

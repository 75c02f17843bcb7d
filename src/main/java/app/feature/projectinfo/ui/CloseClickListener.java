/*
 * A click listener that finishes the activity it was created with, which closes that screen on any
 * click of the view it is attached to.
 */
package app.feature.projectinfo.ui;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.projectinfo.ProjectInfoSummaryActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final ProjectInfoSummaryActivity activity;

    public CloseClickListener(ProjectInfoSummaryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View v) {
        this.activity.finish();
    }
}

/*
 * Click handler that opens the VeltaVo details web view for one project, passing its name, tour
 * URL, contact number and email, plus the search term fixed at construction.
 */
package app.veltavo.image;

import android.content.Context;
import android.view.View;

import com.eldevex.damacagentsapp.android.data.veltavo.VeltaVoProject;
import com.eldevex.damacagentsapp.android.feature.veltavo.VeltaVoDetailsWebViewActivity;

public final class VeltaVoClickListener implements View.OnClickListener {
    public final Context context;
    public final VeltaVoProject project;
    public final String searchTerm;

    /**
     * Context, project and term are captured at construction; a click uses these stored values.
     */
    public VeltaVoClickListener(Context context2, VeltaVoProject veltaVoProject, String str) {
        this.context = context2;
        this.project = veltaVoProject;
        this.searchTerm = str;
    }

    @Override
    public final void onClick(View view) {
        VeltaVoDetailsWebViewActivity.Companion.start(this.context, this.project.getName(), this.project.getPropertyTourUrl(), this.project.getContactNumber(), this.project.getEmail(), this.searchTerm);
    }
}

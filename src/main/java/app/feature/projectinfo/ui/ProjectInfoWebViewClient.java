/*
 * A WebView client that hides the summary screen's progress bar once a page finishes loading. It
 * finds the bar through the activity's getCachedView with ViewIds.projectInfoSummaryPb, so the
 * activity must have that view in its layout.
 */
package app.feature.projectinfo.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.view.View;

import app.ViewIds;

import com.eldevex.damacagentsapp.android.feature.projectinfo.ProjectInfoSummaryActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectInfoWebViewClient extends WebViewClient {
    public final ProjectInfoSummaryActivity activity;

    public ProjectInfoWebViewClient(ProjectInfoSummaryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ProgressBar projectInfoSummaryPb = (ProgressBar) this.activity.getCachedView(ViewIds.projectInfoSummaryPb);
        // A missing bar throws here. onPageFinished can fire more than once, such as after
        // redirects, and hiding the bar again leaves it hidden.
        Intrinsics.checkExpressionValueIsNotNull(projectInfoSummaryPb, "projectInfoSummaryPb");
        // The bar also stops taking layout space.
        projectInfoSummaryPb.setVisibility(View.GONE);
    }
}

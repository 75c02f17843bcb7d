/*
 * Shows a summary web page whose URL arrives in the "summary_url" intent extra, and lets the user
 * share that URL as plain text or close the screen. Callers launch it through start or
 * Companion.start, which store the URL under the same key that onCreate reads back. onCreate shows
 * the progress bar, gives the WebView a ProjectInfoWebViewClient that holds this activity, enables
 * JavaScript and loads the URL. The back and share buttons get listeners that are given this
 * activity, and the share listener is also given the URL. All view lookups go through one lazily
 * filled per-instance cache.
 */
package com.eldevex.damacagentsapp.android.feature.projectinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import app.ViewIds;
import app.base.SessionEventActivity;
import app.feature.projectinfo.ui.ActionClickListener;
import app.feature.projectinfo.ui.CloseClickListener;
import app.feature.projectinfo.ui.ProjectInfoWebViewClient;

import com.eldevex.damacagentsapp.android.R;

import java.util.HashMap;

public final class ProjectInfoSummaryActivity extends SessionEventActivity {
    public static final Companion Companion = new Companion();
    public HashMap<Integer, View> _$_findViewCache;

    // Static accessor for shareUrl
    public static final void access$shareUrl(ProjectInfoSummaryActivity activity, String url) {
        activity.shareUrl(url);
    }

    // The same members under the names ActionClickListener and ProjectInfoWebViewClient use.

    public static final void shareFromActivity(ProjectInfoSummaryActivity activity, String url) {
        activity.shareUrl(url);
    }

    /**
     * Delegates to the view cache, so other classes get the same View instances that onCreate
     * configured.
     */
    public View getCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    public final void shareUrl(String url) {
        // ACTION_SEND with type text/plain and the URL as EXTRA_TEXT. Wrapping it in a chooser
        // makes the user pick the target app each time, with share_url_text as the chooser title.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_url_text)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_info_summary);
        // The same string is loaded and handed to the share listener, so the launch URL is what
        // gets shared, not any page the WebView navigates to later.
        String summaryUrl = getIntent().getStringExtra("summary_url");
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.projectInfoSummaryPb);
        // Only made visible here; no code in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);
        WebView projectInfoSummaryWebView = (WebView) _$_findCachedViewById(ViewIds.projectInfoSummaryWebView);
        // The client is attached before loadUrl so that it receives the callbacks for the initial
        // page load.
        projectInfoSummaryWebView.setWebViewClient(new ProjectInfoWebViewClient(this));
        WebSettings webSettings = projectInfoSummaryWebView.getSettings();
        // WebSettings starts with JavaScript disabled, so it is turned on before the page loads.
        webSettings.setJavaScriptEnabled(true);
        ((WebView) _$_findCachedViewById(ViewIds.projectInfoSummaryWebView)).loadUrl(summaryUrl);
        ((ImageButton) _$_findCachedViewById(ViewIds.projectInfoSummaryBackIbtn))
                .setOnClickListener(new CloseClickListener(this));
        ((ImageButton) _$_findCachedViewById(ViewIds.projectInfoSummaryShareIbtn))
                .setOnClickListener(new ActionClickListener(this, summaryUrl));
    }

    /**
     * Calls findViewById once per id and stores the result in a HashMap that is created on first
     * use. A null result is stored too, but a stored null reads the same as a missing entry, so
     * that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Companion.start as a static call (Kotlin callers write ProjectInfoSummaryActivity.start).
     */
    public static void start(Context context, String url) {
        Companion.start(context, url);
    }

    public static final class Companion {
        /**
         * Stores the URL under "summary_url", the key onCreate reads, and starts the activity from
         * the caller's context.
         */
        public final void start(Context context, String url) {
            Intent intent = new Intent(context, ProjectInfoSummaryActivity.class);
            intent.putExtra("summary_url", url);
            context.startActivity(intent);
        }
    }
}

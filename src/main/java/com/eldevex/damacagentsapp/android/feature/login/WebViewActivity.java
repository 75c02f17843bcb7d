/*
 * Shows a web page in a WebView, loading a fixed base URL with the launching intent's
 * "EXTRAS_PATH" extra appended when that extra is non-empty. The nested client hides the progress
 * bar when each page finishes and decides where every clicked link goes. Phone links, and WhatsApp
 * links when WhatsApp is installed, are handed to other apps, http and https links load in the
 * same WebView, and other schemes are dropped. The back key steps through WebView history before
 * falling back to the default behaviour.
 */
package com.eldevex.damacagentsapp.android.feature.login;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevex.damacagentsapp.android.R;
import app.ViewIds;
import app.base.SessionEventActivity;
import app.notification.AppUtils;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class WebViewActivity extends SessionEventActivity {

    /**
     * Map from view id to View, created by the first findCachedView call.
     */
    public HashMap viewCache;
    public WebView mWebView;
    /**
     * The base URL; onCreate appends the path with no separator, so an extra of "/42" makes it
     * ".../en/offers/42" before it is loaded.
     */
    public String startUrl = "https://www.estate-portal.example/en/offers";

    public final class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // dismiss progress
            ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBar);
            // Runs for every finished page, so the bar stays hidden for later navigations inside
            // the WebView.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Phone and WhatsApp links open in external apps, web links stay in the WebView
            if (StringsKt.startsWith(url, "tel:", false) || (AppUtils.INSTANCE.isWhatsAppInstalled(WebViewActivity.this) && (StringsKt.startsWith(url, "https://api.whatsapp.com/", false) || StringsKt.startsWith(url, "whatsapp:", false)))) {
                // The action string is Intent.ACTION_VIEW, so the system picks an app for the tel:
                // or WhatsApp URI.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can handle this link, so it is dropped.
                }
            } else if (StringsKt.startsWith(url, "http:", false) || StringsKt.startsWith(url, "https:", false))
                view.loadUrl(url);
            return true;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        boolean pathMissing;
        String pathValue = null;
        Bundle extras;
        Intent intent = getIntent();
        // The path stays null when there is no intent or the intent has no extras.
        if (!(intent == null || (extras = intent.getExtras()) == null)) {
            pathValue = extras.getString("EXTRAS_PATH");
        }
        // An empty string counts as missing, so the base URL is used unchanged.
        if (pathValue != null && pathValue.length() != 0) {
            pathMissing = false;
        } else {
            pathMissing = true;
        }
        if (!pathMissing) {
            StringBuilder sb = new StringBuilder();
            sb.append(startUrl);
            Intent intent2 = getIntent();
            // The extra is read a second time, and here it is known to be non-empty.
            sb.append((intent2 == null || (extras = intent2.getExtras()) == null) ? null : extras.getString("EXTRAS_PATH"));
            startUrl = sb.toString();
        }
        View findViewById = findViewById(R.id.webview);
        this.mWebView = (WebView) findViewById;
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 0 is View.SCROLLBARS_INSIDE_OVERLAY, and the -1 passed to setCacheMode is
        // WebSettings.LOAD_DEFAULT.
        mWebView.setScrollBarStyle(0);
        mWebView.getSettings().setCacheMode(-1);
        // An https page may not load http sub-resources.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        // Links that ask for a new window do not get one.
        mWebView.getSettings().setSupportMultipleWindows(false);
        // The client is set before the first loadUrl, so the first page's finish also hides the
        // progress bar.
        mWebView.setWebViewClient(new PageWebViewClient());
        mWebView.loadUrl(startUrl);
        // The flag is static and applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; with no page history the key falls through to the
        // superclass.
        if (keyCode == 4) {

            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Looks a view up once and then serves it from viewCache. A null result is stored, but the map
     * returns null for it, so it is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

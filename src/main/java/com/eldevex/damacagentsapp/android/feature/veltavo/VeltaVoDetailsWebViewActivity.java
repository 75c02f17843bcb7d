/*
 * Shows a project's web page inside a rounded web view, with a title and optional call, WhatsApp
 * and email rows. Companion.start packs five strings into intent extras, and onCreate copies them
 * into the lazily built view model. onCreate then shows or hides the contact rows by blank checks,
 * configures and loads the web view, and attaches click listeners only to rows it left visible.
 * ProgressWebViewClient ties the progress bar to page loads. The public static helpers let
 * listener classes that hold only the activity reach its view model, dialing and
 * permission-declined message.
 */
package com.eldevex.damacagentsapp.android.feature.veltavo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import app.ViewIds;
import com.eldevex.damacagentsapp.android.common.util.RoundedCornerWebView;
import app.base.SessionEventActivity;
import app.notification.PermissionRequester;
import app.analytics.events.FilterNavigator;
import app.veltavo.viewmodel.VeltaVoDetailsViewModel;
import com.google.android.material.snackbar.Snackbar;

import kotlin.text.StringsKt;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.VeltaVoShareClickListener;

public final class VeltaVoDetailsWebViewActivity extends SessionEventActivity {
    /**
     * Single holder for start, so callers launch the screen through
     * VeltaVoDetailsWebViewActivity.Companion.start without building the extras themselves.
     */
    public static final Companion Companion = new Companion();
    /**
     * Map from view id to view, created on the first lookup and filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Set by dependency injection; no code shown in this class reads it apart from
     * getPermissionHandler.
     */
    @Inject
    public PermissionRequester permissionHandler;
    /**
     * Set by dependency injection; onCreate uses it only when the country code is exactly "ARE".
     */
    @Inject
    public FilterNavigator analyticsTracker;
    /**
     * The view model is built on the first getValue call through the factory from
     * getViewModelFactory(), so it first exists when onCreate calls getViewModel after
     * super.onCreate.
     */
    public final Lazy<VeltaVoDetailsViewModel> viewModel = LazyKt.lazy(
            () -> ViewModelProviders.of(this, getViewModelFactory()).get(VeltaVoDetailsViewModel.class));

    /**
     * Returns the view for an id, calling findViewById only on a cache miss. A null result is
     * stored too, but get then returns null again, so a missing view is looked up anew on each
     * call. For example, ten lookups of wv_virtual_tour in onCreate cost one findViewById call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final PermissionRequester getPermissionHandler() {
        return this.permissionHandler;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any cached lookup, or findViewById returns null and the
        // null is cached.
        setContentView(R.layout.activity_virtual_tour_details_web_view);
        // clear translucent status bar and let the window draw the system bar background
        getWindow().clearFlags(67108864);
        getWindow().addFlags(Integer.MIN_VALUE);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // These keys must match the ones written by Companion.start. An absent extra becomes null
        // in the view model.
        getViewModel().setName(getIntent().getStringExtra("project_name"));
        getViewModel().setUrl(getIntent().getStringExtra("virtual_tour_url"));
        getViewModel().setContactNumber(getIntent().getStringExtra("virtual_tour_contact_number"));
        getViewModel().setEmail(getIntent().getStringExtra("virtual_tour_email"));
        // The country code is stored as the view model's title, and the "ARE" check at the end of
        // onCreate reads it back.
        getViewModel().setTitle(getIntent().getStringExtra("country_code"));
        // The call and WhatsApp rows share one
        // condition, so they are always shown or hidden together.
        CharSequence contactNumber = getViewModel().getContactNumber();
        // m.a(CharSequence) is Kotlin's blank check
        if (contactNumber == null || StringsKt.isBlank(contactNumber)) {
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_whats_app);
            linearLayout.setVisibility(View.GONE);
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_tour_call);
            linearLayout2.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout3 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_whats_app);
            linearLayout3.setVisibility(View.VISIBLE);
            LinearLayout linearLayout4 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_tour_call);
            linearLayout4.setVisibility(View.VISIBLE);
        }
        // The email row follows its own blank check, independent of the phone rows.
        CharSequence email = getViewModel().getEmail();
        if (email == null || StringsKt.isBlank(email)) {
            LinearLayout linearLayout5 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_email);
            linearLayout5.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout6 = (LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_email);
            linearLayout6.setVisibility(View.VISIBLE);
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) _$_findCachedViewById(ViewIds.tv_virtual_tour_title);
        appCompatTextView.setText(getViewModel().getName());
        RoundedCornerWebView roundedCornerWebView = (RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour);
        // Making the web view focusable in both modes lets page input fields take focus and the
        // soft keyboard.
        roundedCornerWebView.setFocusable(true);
        RoundedCornerWebView roundedCornerWebView2 = (RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour);
        roundedCornerWebView2.setFocusableInTouchMode(true);
        RoundedCornerWebView roundedCornerWebView3 = (RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour);
        roundedCornerWebView3.setScrollBarStyle(0);
        ((RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour)).clearHistory();
        ((RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour)).clearCache(true);
        RoundedCornerWebView roundedCornerWebView4 = (RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour);
        WebSettings settings = roundedCornerWebView4.getSettings();
        // JavaScript and DOM storage are enabled for the page's scripts. Because multiple windows
        // are turned off below, pages cannot open new windows in this view.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
        settings.setCacheMode(-1);
        // With this mode, a secure page cannot load insecure subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportMultipleWindows(false);
        // All cookies are removed asynchronously, and CookieRemovedCallback.INSTANCE receives the
        // result. The call is not awaited before loadUrl.
        CookieManager.getInstance().removeAllCookies(CookieRemovedCallback.INSTANCE);
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pb_virtual_tour);
        RoundedCornerWebView roundedCornerWebView5 = (RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour);
        // The client is installed before loadUrl so that the first page start already shows the
        // progress bar.
        roundedCornerWebView5.setWebViewClient(new ProgressWebViewClient());
        ((RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour)).loadUrl(getViewModel().getUrl());
        // This switch is static, so it turns off remote content debugging for every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        RoundedCornerWebView roundedCornerWebView6 = (RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour);
        roundedCornerWebView6.getSettings();
        RoundedCornerWebView roundedCornerWebView7 = (RoundedCornerWebView) _$_findCachedViewById(ViewIds.wv_virtual_tour);
        roundedCornerWebView7.setBackgroundColor(0);
        ((ImageView) _$_findCachedViewById(ViewIds.iv_virtual_tour_close)).setOnClickListener(new VeltaVoShareClickListener(0, this));
        CharSequence contactNumber2 = getViewModel().getContactNumber();
        // This repeats the visibility condition, so hidden rows get no click listener.
        if (!(contactNumber2 == null || StringsKt.isBlank(contactNumber2))) {
            ((LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_whats_app)).setOnClickListener(new VeltaVoShareClickListener(1, this));
            ((LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_tour_call)).setOnClickListener(new CallPhonePermissionListener(this));
        }
        CharSequence email2 = getViewModel().getEmail();
        if (!(email2 == null || StringsKt.isBlank(email2))) {
            ((LinearLayout) _$_findCachedViewById(ViewIds.ll_virtual_email)).setOnClickListener(new VeltaVoShareClickListener(2, this));
        }
        // The comparison is case sensitive, so "are" does not match. A null title gives false, so
        // screen tracking with the project name happens only for exactly "ARE".
        if (StringsKt.equals(getViewModel().getTitle(), "ARE", false)) {
            FilterNavigator filterNavigator = this.analyticsTracker;
            filterNavigator.goToScreen(getViewModel().getName());
        }
    }

    /**
     * Each call returns the same instance. The first call creates it.
     */
    public final VeltaVoDetailsViewModel getViewModel() {
        return (VeltaVoDetailsViewModel) this.viewModel.getValue();
    }

    /**
     * Shows the progress bar when each page load starts and hides it when the load finishes.
     * Because it is an inner class, it reads the activity's view cache.
     */
    public final class ProgressWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pb_virtual_tour);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pb_virtual_tour);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public static final void access$dialContactNumber(VeltaVoDetailsWebViewActivity veltaVoDetailsWebViewActivity) {
        veltaVoDetailsWebViewActivity.dialContactNumber();
    }

    /**
     * Accessor for code outside the class, returning the same lazily created view model as
     * getViewModel.
     */
    public static final VeltaVoDetailsViewModel access$getViewModel$p(VeltaVoDetailsWebViewActivity veltaVoDetailsWebViewActivity) {
        return veltaVoDetailsWebViewActivity.getViewModel();
    }

    /** The screen's view model, for code holding only the activity (VeltaVoShareClickListener). */
    public static final VeltaVoDetailsViewModel viewModelOf(VeltaVoDetailsWebViewActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Shows a long snackbar on the root container. The null check skips the message if the
     * container id is not in the layout.
     */
    public static final void access$showPermissionDeclinedMessage(VeltaVoDetailsWebViewActivity veltaVoDetailsWebViewActivity) {
        ConstraintLayout constraintLayout = (ConstraintLayout) veltaVoDetailsWebViewActivity._$_findCachedViewById(ViewIds.virtual_tour_container);
        if (constraintLayout != null) {
            Snackbar.make(constraintLayout, R.string.read_write_permission_declined, Snackbar.LENGTH_LONG).show();
        }
    }

    public static final class Companion {
        /**
         * Puts all five values under the extra keys that onCreate reads and starts the activity
         * from the given context. Null arguments are stored as null extras.
         */
        public final void start(Context context, String projectName, String url, String contactNo, String email, String countryCode) {
            Intent intent = new Intent(context, VeltaVoDetailsWebViewActivity.class);
            intent.putExtra("project_name", projectName);
            intent.putExtra("virtual_tour_url", url);
            intent.putExtra("virtual_tour_contact_number", contactNo);
            intent.putExtra("virtual_tour_email", email);
            intent.putExtra("country_code", countryCode);
            context.startActivity(intent);
        }
    }

    /**
     * Builds a tel: URI from the view model's number and starts a direct call. Without the
     * CALL_PHONE grant, checkSelfPermission returns nonzero and the method returns silently, so
     * any permission request must happen before this call.
     */
    public final void dialContactNumber() {
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + getViewModel().getContactNumber()));
        if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != 0) {
            return;
        }
        startActivity(intent);
    }
}

/*
 * Shows a document URL full-screen in a frameless dialog holding a WebView, with a close button
 * and an optional share button. onViewCreated reads the "srcLink" and "hideShare" arguments into
 * pageUrl and shareHidden. It then configures the WebView and loads the page either plainly or
 * with an OAuth Authorization header built from the stored token. DocumentWebViewClient and
 * DocumentDialogClickListener read both fields back through the getters, and they are set before
 * that client and those listeners are attached. Views are reached through a per-fragment cache
 * that onDestroyView empties.
 */
package app.profile;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import app.ViewIds;
import app.notification.PreferenceHelper;

import androidx.fragment.app.DialogFragment;

import shared.text.StringBuilders;

import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DocumentDialogFragment extends DialogFragment {
    public String pageUrl;
    /**
     * Only Boolean.TRUE counts as hidden, so false, a missing argument or a non-Boolean value all
     * keep the share button and the authorised load.
     */
    public Boolean shareHidden;
    public HashMap viewCache;

    public final Boolean getShareHidden() {
        return this.shareHidden;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    /**
     * Runs once the dialog exists: -1 is MATCH_PARENT for width and height, and ColorDrawable(0)
     * gives the window a fully transparent background.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 2 is DialogFragment.STYLE_NO_FRAME, so the dialog adds no frame around the
        // inflated layout.
        setStyle(2, R.style.DialogTheme_new);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.dialog_document_fragment, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(null, "inflater");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            Object obj = null;
            // With no arguments bundle both reads give null, and a value of the wrong type is also
            // dropped to null.
            Object obj2 = getArguments() != null ? getArguments().get("srcLink") : null;
            if (!(obj2 instanceof String)) {
                obj2 = null;
            }
            this.pageUrl = (String) obj2;
            if (getArguments() != null) {
                obj = getArguments().get("hideShare");
            }
            if (!(obj instanceof Boolean)) {
                obj = null;
            }
            this.shareHidden = (Boolean) obj;
            WebView webView = (WebView) findViewCached(ViewIds.webview);
            // The client keeps a reference to this fragment so it can read shareHidden when a link
            // inside the page is tapped.
            webView.setWebViewClient(new DocumentWebViewClient(webView, this));
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setSupportZoom(true);
            WebSettings webSettings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(webSettings, "settings");
            // JavaScript and DOM storage are switched on for the loaded page, and pages loaded
            // from file URLs may read other file URLs.
            webSettings.setJavaScriptEnabled(true);
            WebSettings webSettings2 = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(webSettings2, "settings");
            webSettings2.setDomStorageEnabled(true);
            WebSettings webSettings3 = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(webSettings3, "settings");
            webSettings3.setAllowFileAccessFromFileURLs(true);
            // Only an explicit true loads the URL without headers; false or a null flag takes the
            // authorised branch below.
            if (Intrinsics.areEqual(this.shareHidden, Boolean.valueOf(true))) {
                webView.loadUrl(this.pageUrl);
            } else {
                // Shareable documents are loaded with the user's OAuth token
                HashMap hashMap = new HashMap();
                StringBuilder builder = StringBuilders.of("OAuth ");
                String token = PreferenceHelper.INSTANCE.getToken();
                // A missing token becomes an empty string because StringBuilder.append would
                // otherwise add the text "null" after "OAuth ".
                if (token == null) {
                    token = "";
                }
                builder.append(token);
                hashMap.put("Authorization", builder.toString());
                webView.loadUrl(this.pageUrl, hashMap);
            }
            ((AppCompatImageButton) findViewCached(ViewIds.close_button)).setOnClickListener(new DocumentDialogClickListener(0, this));
            AppCompatButton appCompatButton = (AppCompatButton) findViewCached(ViewIds.shareButton);
            Intrinsics.checkExpressionValueIsNotNull(appCompatButton, "shareButton");
            // The share button and its divider are hidden exactly when shareHidden is true, the
            // same case that loads without the token.
            appCompatButton.setVisibility(Intrinsics.areEqual(this.shareHidden, Boolean.valueOf(true)) ? View.GONE : View.VISIBLE);
            View findViewCached = findViewCached(ViewIds.divider_document_bottom);
            Intrinsics.checkExpressionValueIsNotNull(findViewCached, "divider_document_bottom");
            findViewCached.setVisibility(Intrinsics.areEqual(this.shareHidden, Boolean.valueOf(true)) ? View.GONE : View.VISIBLE);
            ((AppCompatButton) findViewCached(ViewIds.shareButton)).setOnClickListener(new DocumentDialogClickListener(1, this));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or searches the fragment's root view and caches what it
     * finds. When the fragment has no view it returns null and caches nothing. A null from
     * findViewById is stored but reads back as null, so the search repeats on the next call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here stops it from handing out views of the destroyed hierarchy after
        // a new view is created.
        clearViewCache();
    }
}

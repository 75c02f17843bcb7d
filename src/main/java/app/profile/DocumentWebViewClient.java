/*
 * Decides where links tapped inside the document dialog's WebView go. When sharing is hidden, the
 * WebView follows every link itself. Otherwise a link to the page already shown is loaded again in
 * place, and any other link is handed to an external app through ACTION_VIEW. A toast appears when
 * no app can open it.
 */
package app.profile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentWebViewClient extends WebViewClient {
    public final DocumentDialogFragment fragment;
    public final WebView webView;

    public DocumentWebViewClient(WebView webView, DocumentDialogFragment fragment) {
        this.webView = webView;
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str;
        if (Intrinsics.areEqual(this.fragment.getShareHidden(), Boolean.valueOf(true))) {
            return false;
        }
        // With no usable request URL the current page URL is used, so the tap is treated as a link
        // to the same page.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null || (str = webResourceRequest.getUrl().toString()) == null) {
            String url = this.webView.getUrl();
            Intrinsics.checkExpressionValueIsNotNull(url, "url");
            str = url;
        }
        if (Intrinsics.areEqual((Object) str, (Object) this.webView.getUrl())) {
            if (webView == null) {
                return false;
            }
            webView.loadUrl(this.webView.getUrl());
            return false;
        }
        try {
            // Calling startActivity on a fragment that is not attached throws
            // IllegalStateException, so a detached fragment returns false and leaves the link to
            // the WebView.
            if (!this.fragment.isAdded()) {
                return false;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            this.fragment.startActivity(intent);
            // True tells the WebView not to load the link itself, since an external app now
            // handles it.
            return true;
        } catch (ActivityNotFoundException unused) {
            Context context = this.webView.getContext();
            if (context != null) {
                Toast makeText = Toast.makeText(context, "No application found to handle the link", Toast.LENGTH_SHORT);
                makeText.show();
                Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
            }
            return false;
        }
    }
}

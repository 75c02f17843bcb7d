package com.eldevex.damacagentsapp.android.feature.veltavo;

import android.webkit.ValueCallback;

/**
 * Result of CookieManager.removeAllCookies before a tour loads; nothing waits for it, so the
 * outcome is ignored.
 */
public final class CookieRemovedCallback implements ValueCallback<Boolean> {
    public static final CookieRemovedCallback INSTANCE = new CookieRemovedCallback();

    @Override
    public void onReceiveValue(Boolean removed) {
    }
}

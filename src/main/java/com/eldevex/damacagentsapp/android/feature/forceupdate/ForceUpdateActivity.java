/*
 * Blocking update screen: it reads an optional redirect URL from the launching intent. When the
 * update button is pressed, it opens that URL with a view intent, or the app's store page when no
 * URL was given. After a successful launch, and on back, the whole task is finished and removed,
 * so the user cannot return into the app from here.
 */
package com.eldevex.damacagentsapp.android.feature.forceupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ViewIds;
import app.base.SessionEventActivity;

import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ForceUpdateActivity extends SessionEventActivity {

    /**
     * Null when the intent carried no extras, and empty when the extras lack the URL key; the
     * click handler treats both as missing.
     */
    public String redirectUrl;
    public HashMap _$_findViewCache;

    static {
        new Companion();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAndRemoveTask closes the task and drops it from recents, so back leaves the app
        // instead of revealing the screens beneath.
        finishAndRemoveTask();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_force_update);
        Intent intent = getIntent();
        String str = null;
        if ((intent != null ? intent.getExtras() : null) != null) {
            Intent versionIntent = getIntent();
            if (versionIntent != null) {
                Bundle extras = versionIntent.getExtras();
                if (extras != null) {
                    extras.getString("EXTRA_VERSION_NAME", "");
                }
            }
            Intent redirectIntent = getIntent();
            if (redirectIntent != null) {
                Bundle extras = redirectIntent.getExtras();
                if (extras != null) {
                    // The empty-string default makes a missing key behave like no URL at all.
                    str = extras.getString("EXTRA_REDIRECTION_URL", "");
                }
            }
            this.redirectUrl = str;
        }
        ((AppCompatButton) _$_findCachedViewById(ViewIds.button_update)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForceUpdateActivity activity = ForceUpdateActivity.this;
                String url = activity.redirectUrl;
                // without a redirect URL, open the app's store page
                if (url == null || Intrinsics.areEqual((Object) url, (Object) "")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("market://details?id=");
                    sb.append(activity.getPackageName());
                    activity.redirectUrl = sb.toString();
                }
                try {
                    // If no installed app can handle the URI, startActivity throws. The catch
                    // prints the error and the screen stays open, since finishAndRemoveTask runs
                    // only after a successful launch.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.redirectUrl)));
                    activity.finishAndRemoveTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * One findViewById per id, cached by id; a null result is looked up again on the next call.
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

    public static final class Companion {
    }
}

/*
 * Shows the confirmation screen that follows a buyer submission. The close icon is wired to a
 * click listener, and back presses are redirected to the main screen.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ViewIds;
import app.base.SessionEventActivity;
import app.buyer.confirmation.callbacks.BuyerSuccessClickListener;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

import java.util.HashMap;

public final class BuyerConfirmationSuccessActivity extends SessionEventActivity {
    public HashMap _$_findViewCache;
    public static final BuyerConfirmationSuccessActivity.Launcher launcher = new BuyerConfirmationSuccessActivity.Launcher();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_buyer_confirmation_success);
        ((ImageView) this.findCachedView(ViewIds.iv_close)).setOnClickListener(new BuyerSuccessClickListener(this));
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // Back opens MainActivity with tab extra 4 instead of popping this screen. If a
        // MainActivity instance is already in the task, CLEAR_TOP removes the activities above it
        // and SINGLE_TOP hands it the intent through onNewIntent instead of recreating it.
        intent.putExtra("SELECTED_TAB", 4);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
    }

    /**
     * Uses the same memoized lookup as the buyer details screen: a miss stores null and is looked
     * up again on the next call.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public static final class Launcher {
        public final void start(Context context) {
            context.startActivity(new Intent(context, BuyerConfirmationSuccessActivity.class));
        }
    }
}

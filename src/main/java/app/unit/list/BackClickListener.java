/*
 * Forwards every click on the view it is set on to the held UnitActivity's onBackPressed, so that
 * view acts as a back button.
 */
package app.unit.list;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

public final class BackClickListener implements View.OnClickListener {
    public final UnitActivity activity;

    public BackClickListener(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

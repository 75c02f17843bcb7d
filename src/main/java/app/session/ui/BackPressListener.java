/*
 * Click listener that feeds a tap on its view into the activity's back-press handling, so the tap
 * acts like pressing Back.
 */
package app.session.ui;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;

public final class BackPressListener implements View.OnClickListener {
    public final BookSessionActivity activity;

    public BackPressListener(BookSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}

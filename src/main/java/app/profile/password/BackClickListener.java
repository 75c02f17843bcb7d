/*
 * Forwards any click on its view to the change-password activity's onBackPressed, so that view
 * acts like the system back button.
 */
package app.profile.password;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.changepassword.ChangePasswordActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public BackClickListener(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

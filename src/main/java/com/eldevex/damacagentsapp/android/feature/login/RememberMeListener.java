/*
 * Writes every check-state change of the remember-me box straight to preferences as a Boolean,
 * through one shared instance.
 */
package com.eldevex.damacagentsapp.android.feature.login;

import android.widget.CompoundButton;

import app.notification.PreferenceHelper;

/**
 * Remember me check box listener to store the status in preferences.
 * */
public final class RememberMeListener implements CompoundButton.OnCheckedChangeListener {

    public static final RememberMeListener INSTANCE = new RememberMeListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PreferenceHelper.INSTANCE.setRememberMe(Boolean.valueOf(isChecked));
    }

    public RememberMeListener() {
    }
}

/*
 * Carries one flag, set only by the constructor and read through isSessionExpired.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

public final class SessionExpiredEvent {

    public boolean isExpired = false;

    public SessionExpiredEvent(boolean expired) {
        isExpired = expired;
    }

    public final boolean isSessionExpired() {
        return isExpired;
    }

}

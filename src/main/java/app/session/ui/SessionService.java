/*
 * Holds the SessionApi given at construction in its final api field.
 */
package app.session.ui;

import com.eldevex.damacagentsapp.android.network.SessionApi;

public final class SessionService {
    public final SessionApi api;

    public SessionService(SessionApi sessionApi) {
        this.api = sessionApi;
    }
}

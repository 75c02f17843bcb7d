package app.auth.network

import android.content.Context
import app.analytics.events.FilterNavigator
import com.eldevex.damacagentsapp.android.network.AuthApi
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/**
 * Answers a 401 on the session stack: the login session is over, so the session ends
 * (SessionExpiredEvent + SessionExpiredException, see expireSession).
 */
class SessionRefreshAuthenticator @Inject constructor(
    private val authApi: AuthApi,
    private val context: Context,
    private val analyticsTracker: FilterNavigator
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        expireSession()
    }
}

package app.auth.network

import app.prefs.UserPreferences
import com.eldevex.damacagentsapp.android.network.AuthApi
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/**
 * Answers a 401 on the auth stack: the access token is dropped and the session ends
 * (SessionExpiredEvent + SessionExpiredException, see expireSession).
 */
class TokenAuthenticator @Inject constructor(
    private val userPreferences: UserPreferences,
    private val authApi: AuthApi
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        userPreferences.accessToken = null
        expireSession()
    }
}

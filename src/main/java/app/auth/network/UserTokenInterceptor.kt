package app.auth.network

import app.prefs.UserPreferences
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Auth stack header (AppComponent's AuthHeaderInterceptor): sends the OAuth access token kept in
 * UserPreferences as "Authorization: Bearer <token>". No token, no header.
 */
class UserTokenInterceptor @Inject constructor(private val userPreferences: UserPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userPreferences.accessToken
        val request = chain.request()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}

package app.auth.network

import android.content.Context
import app.notification.PreferenceHelper
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Session stack header (AppComponent's SessionHeaderInterceptor): sends the login session token
 * saved in PreferenceHelper as "Authorization: OAuth <token>", the form DocumentDialogFragment also
 * uses. No token, no header.
 */
class NetworkInterceptor @Inject constructor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        PreferenceHelper.initWith(context)
        val token = PreferenceHelper.token
        val request = chain.request()
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "OAuth $token").build())
    }
}

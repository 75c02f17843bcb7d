/*
 * Builds a Retrofit wired like the app's session stack after a real login on the backend
 * replacement. A plain client from NetworkModule performs the login first, and the session id it
 * returns is stored as the token. After that, the session client is assembled with the app's
 * interceptor and refresh authenticator.
 */
package com.eldevex.damacagentsapp.android;

import android.content.Context;
import app.analytics.events.FilterNavigator;
import app.auth.network.NetworkInterceptor;
import app.auth.network.SessionRefreshAuthenticator;
import app.di.network.NetworkModule;
import app.notification.PreferenceHelper;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import java.lang.reflect.Proxy;
import retrofit2.Retrofit;

/** Logs the seeded agent in on the backend replacement and gives the session-stack Retrofit NetworkModule builds. */
public final class LoggedIn {
  public static Retrofit sessionRetrofit(Context ctx) throws Exception {
    Backend.start();
    PreferenceHelper.INSTANCE.initWith(ctx);
    NetworkModule network = new NetworkModule();
    // This client carries no session interceptor; at this point there is no token to send.
    AuthApi authApi = network.provideAuthApi(network.provideRetrofit(
        network.provideOkHttpClient(network.provideHttpLoggingInterceptor()), network.provideGson()));
    // blockingGet waits for the login on this thread, and the returned session id becomes the
    // stored token.
    PreferenceHelper.INSTANCE.setToken(authApi.login("https://portal.example/agents/services/apexrest/login",
        "agent@example.com", "Agent#2024", "https://portal.example/agents").blockingGet().getSessionId());
    // A dynamic proxy implements FilterNavigator with every call returning null, so the
    // authenticator's tracking calls do nothing.
    FilterNavigator tracker = (FilterNavigator) Proxy.newProxyInstance(FilterNavigator.class.getClassLoader(),
        new Class<?>[] {FilterNavigator.class}, (proxy, method, args) -> null);
    // The authenticator reuses the same authApi that performed the login.
    return network.provideRetrofit(network.provideSessionOkHttpClient(network.provideHttpLoggingInterceptor(),
        new NetworkInterceptor(ctx), new SessionRefreshAuthenticator(authApi, ctx, tracker)), network.provideGson());
  }
}

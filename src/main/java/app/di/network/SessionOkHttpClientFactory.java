/*
 * Dagger factory for the session OkHttpClient. Each get() takes a logging interceptor, a
 * NetworkInterceptor and a SessionRefreshAuthenticator from its providers and passes them to
 * NetworkModule.provideSessionOkHttpClient. The module adds the interceptors after the Accept-JSON
 * one, sets the authenticator and applies 60-second timeouts.
 */
package app.di.network;

import app.auth.network.NetworkInterceptor;
import app.auth.network.SessionRefreshAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class SessionOkHttpClientFactory implements Factory<OkHttpClient> {

    /* Constructors */
    public SessionOkHttpClientFactory(NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<NetworkInterceptor> sessionHeaderInterceptorProvider,
            Provider<SessionRefreshAuthenticator> sessionAuthenticatorProvider) {

        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.sessionHeaderInterceptorProvider = sessionHeaderInterceptorProvider;
        this.sessionAuthenticatorProvider = sessionAuthenticatorProvider;
    }


    @Override
    public OkHttpClient get() {
        // Providers are queried left to right in argument order, and a null from any of them makes
        // the module throw before the client is built. The checkNotNull below guards the module's
        // return value.
        OkHttpClient client = module.provideSessionOkHttpClient(
                httpLoggingInterceptorProvider.get(),
                sessionHeaderInterceptorProvider.get(),
                sessionAuthenticatorProvider.get()
        );
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }


    public final NetworkModule module;
    public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public final Provider<NetworkInterceptor> sessionHeaderInterceptorProvider;
    public final Provider<SessionRefreshAuthenticator> sessionAuthenticatorProvider;
}
